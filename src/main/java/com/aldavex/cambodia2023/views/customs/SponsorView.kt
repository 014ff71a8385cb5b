/*
 * Sorts a sponsor JSON payload into tiers by each item's classification and shows them in two
 * grids. GOLD items go to a three-column grid in rvTier1 and SILVER items to a six-column grid in
 * rvTier2. Items with any other classification are dropped. A tier with no items leaves its list
 * as it was.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ViewSponsorBinding
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.views.adapters.SponsorAdapter
import org.json.JSONArray
import org.json.JSONObject

class SponsorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
  private var viewBinding = ViewSponsorBinding.inflate(LayoutInflater.from(context),this,true)
    fun setData(jsonObject: JSONObject) {
      val silver = JSONArray()
      val gold = JSONArray()
      val platinum = JSONArray()
      val diamond = JSONArray()
      val data = jsonObject.getJsonArray("data")
      for (i in 0 until data.length()) {
        val item = data.getJsonObject(i)
        // Items with no classification field match no branch and are skipped.
        when (item.optString("classification")) {
          "GOLD" -> gold.put(item)
          "SILVER" -> silver.put(item)
        }
      }
      if (gold.length() > 0){
        viewBinding.rvTier1.apply {
          layoutManager = GridLayoutManager(context, 3)
          adapter = SponsorAdapter(gold, true)
          // The old decoration is removed before the new one is added, so calling setData again
          // does not stack spacing.
          for (i in 0 until itemDecorationCount) {
            removeItemDecorationAt(i)
          }
          addItemDecoration(CustomGridItemDecorator(context, 3, R.dimen.list_item, true))
        }
      }
      if (silver.length() > 0){
        viewBinding.rvTier2.apply {
          layoutManager = GridLayoutManager(context, 6)
          adapter = SponsorAdapter(silver, false)
          for (i in 0 until itemDecorationCount) {
            removeItemDecorationAt(i)
          }
          addItemDecoration(CustomGridItemDecorator(context, 6, R.dimen.list_item, true))
        }
      }
    }

}
