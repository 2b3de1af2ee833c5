package app.poultry.ui

import android.view.View
import app.adapters.RatesAdapter
import app.utils.CommonUtils
import com.evvitor.poultryexpert.models.responseModels.RatesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLDecoder

// Decodes and translates every rate text, then shows the rates list on the main thread.
suspend fun fetchRates(fragment: RateDashboardFragment, ratesData: ArrayList<RatesData>?) {
    // A null or empty list skips translation and shows an empty list.
    if (!ratesData.isNullOrEmpty()) {
        for (data in ratesData) {
            // Each text is URL-decoded as UTF-8 before it is translated, so "%20" becomes a space
            // first.
            data.data = CommonUtils.translateText(fragment.requireContext(),URLDecoder.decode(data.data, "utf-8"))
            // vipData is optional; it is decoded only when present so that URLDecoder never
            // receives null.
            if (!data.vipData.isNullOrEmpty()) {
                data.vipData = CommonUtils.translateText(fragment.requireContext(),URLDecoder.decode(data.vipData, "utf-8"))
            }
        }
    }
    // The view and the adapter must be touched on the main thread; the decoding above can run on
    // any dispatcher.
    withContext(Dispatchers.Main) {
        fragment.binding!!.rateRecycler.adapter = RatesAdapter().apply {
            activity = fragment.requireActivity()
            rates = ratesData ?: ArrayList()
            listener = RateClickListener(fragment)
        }
        fragment.binding!!.rateRecycler.visibility = View.VISIBLE
        fragment.binding!!.noDataText.visibility = View.GONE
        fragment.binding!!.swipeRefresh.visibility = View.VISIBLE
    }
}
