/*
 * Reads products from the database inside the caller's coroutine and hands them to the home
 * fragment's shop adapter.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.ProductModel

suspend fun HomeFragment.setDataShop(context: Context) {
    val productDao = AppDatabase(context).productDao()

    // The cast requires the DAO to return an ArrayList; any other list type throws
    // ClassCastException.
    val data = productDao.getAll(5) as ArrayList<ProductModel>

    shopAdapter.refreshData(data)
}
