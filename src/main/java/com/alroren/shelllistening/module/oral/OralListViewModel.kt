package com.alroren.shelllistening.module.oral

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alroren.shelllistening.data.bean.Oral
import com.alroren.shelllistening.data.dao.MyDatabase
import com.alroren.shelllistening.module.base.MYBaseViewModel
import com.alroren.shelllistening.utils.DateFormats

class OralListViewModel(app: Application) : MYBaseViewModel(app) {

    init{
        val dateFormat = DateFormats.DATE_FORMAT
        dateFormat.format(System.currentTimeMillis())
    }

    private val database = MyDatabase.getInstance(app)
    val oralDao = database.getOralDao()
    val oralList = MutableLiveData<List<Oral>>()

    /**
     * Fixed entries with their resName values matching raw resource names looked up in
     * OralListFragment.openPractice; the first two start with marginTop 0, the last two with 75.
     */
    val presetOrals: List<Oral> = listOf(
        Oral(name = "社交活动", resName = "oral_1_sjhd", marginTop = 0),
        Oral(name = "购物娱乐", resName = "oral_2_gwyl", marginTop = 0),
        Oral(name = "出行交通", resName = "oral_3_cxjt", marginTop = 75),
        Oral(name = "天气季节", resName = "oral_4_tqjj", marginTop = 75),
    )
}
