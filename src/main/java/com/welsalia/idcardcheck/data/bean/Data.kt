/*
 * Holds one identity check record and derives adulthood and sex from its text fields.
 */
package com.welsalia.idcardcheck.data.bean

import java.util.Calendar

data class Data(
    val address: String?,
    val birthday: String?,
    val desc: String?,
    val orderNo: String?,
    val result: Int?,
    val sex: String?
) {
    // 检查是否成年（根据生日计算）
    fun isAdult(): Boolean {
        if (birthday == null || birthday.isEmpty()) return false

        return try {
            // Expects the birthday to begin with yyyyMMdd, for example 20070615; a short or
            // non-numeric value throws and returns false.
            val year = birthday.substring(0, 4).toInt()
            val month = birthday.substring(4, 6).toInt()
            val day = birthday.substring(6, 8).toInt()

            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            // Calendar months start at zero, so 1 is added to compare with the birthday month.
            val currentMonth = calendar.get(Calendar.MONTH) + 1
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

            var age = currentYear - year
            // Before this year's birthday, one year is taken off: born 20070615 and checked on
            // 20250614 gives 18 − 1 = 17.
            if (currentMonth < month || (currentMonth == month && currentDay < day)) {
                age--
            }

            age >= 18
        } catch (e: Throwable) {
            false
        }
    }

    // 检查是否男性
    fun isMen(): Boolean {
        return sex == "男"
    }

    // 检查是否女性
    fun isWomen(): Boolean {
        return sex == "女"
    }
}
