package com.aldavex.cambodia2023.base

/**
 * A screen that a presenter drives; attachView calls initView.
 */
interface BaseView {
    /**
     * Called from attachView, so the views are set up once a presenter is attached.
     */
    fun initView()
}
