/*
 * Carries the outcome of an app-link attempt as an integer type and message code, with two
 * annotations whose companions hold the values those codes take.
 */
package com.ss.android.ad.applinksdk.model

class AppLinkResult(@ResultType val type: Int, @ResultMessage val message: Int) {
    /**
     * True only when type equals ResultType.one; any other value, minusOne included, gives false.
     */
    fun isDefaultType(): Boolean {
        return type == ResultType.one
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ResultType {
        companion object {
            val one = 1
            val minusOne = -1
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ResultMessage {
        companion object {
            val codeTen = 10
            val codeFifteen = 15
            val codeFourteen = 14
            /**
             * Private, so this value cannot be read through the companion from outside; the same
             * holds for codeSeventeen.
             */
            private val codeEleven = 11
            val codeTwelve = 12
            val codeThirteen = 13
            val codeSixteen = 16
            private val codeSeventeen = 17
            val codeTwentyThree = 23
            val codeTwentyOne = 21
            val codeTwentyTwo = 22
            val codeThirtyOne = 31
            val codeThirtyTwo = 32
        }
    }
}
