package com.alroren.shelllistening.module.oral

/**
 * Emits the stored topics, seeding the table with presetOrals first when it is empty; postValue
 * lets this run off the main thread.
 */
suspend fun OralListViewModel.loadOralList() {
    val old = oralDao.getAll()
    if (old.isEmpty()) {
        oralDao.insertAll(presetOrals)
        oralList.postValue(presetOrals)
    } else {
        oralList.postValue(old)
    }
}
