/*
 * Makes the data-bound fragment_tab_home layout the activity content and keeps its binding. It
 * then calls initContent with the saved state, so subclasses build the screen on top of it.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R

/**
 * The main screen: its content is the data-bound layout fragment_tab_home, and subclasses fill it
 * in initContent.
 */
abstract class AhzyMainActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding

    abstract fun getViewModel(): BaseViewModel

    abstract fun initContent(savedInstanceState: Bundle?)

    /**
     * Unchecked cast: T must be the binding class generated for fragment_tab_home, or the caller
     * gets a ClassCastException. Usable only after onCreate has set the lateinit binding.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_tab_home)
        initContent(savedInstanceState)
    }
}
