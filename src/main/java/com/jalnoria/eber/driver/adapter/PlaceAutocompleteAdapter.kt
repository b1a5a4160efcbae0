/*
 * Backs an address autocomplete list with predictions from the Google Places SDK. getPredictions
 * returns predictions as an Rx stream without touching the list. Rows come only from
 * setResultList, which fills the resultList that getView renders and the Filter reports;
 * clearResults empties it. Location bias and country, set beforehand, narrow every prediction
 * request. One session token is shared by prediction requests until fetchPlace uses it for a place
 * lookup and replaces it.
 */
package com.jalnoria.eber.driver.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.jalnoria.eber.driver.BaseActivity
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.utils.Logger2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.lorrorel.provider.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlaceAutocompleteAdapter(private val context: BaseActivity) : BaseAdapter(), Filterable {

    companion object {
        private const val TAG = "AutoComplete"
    }

    /**
     * This list is the only data source for getView, getPlaceId2 and the Filter.
     */
    private val resultList = ArrayList<AutocompletePrediction>()

    private var locationBias: RectangularBounds? = null
    private var country: String? = null
    private val placesClient: PlacesClient
    private val boldStyle: CharacterStyle = StyleSpan(Typeface.BOLD)
    private var filter: Filter? = null
    /**
     * This token is attached to every prediction request and to the next fetchPlace, and is
     * replaced right after that fetch.
     */
    private var sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
    private val placeFields =
        listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

    init {
        // Places is initialized with the API key from resources before the client is created,
        // since createClient needs the SDK initialized.
        Places.initialize(context, context.resources.getString(R.string.GOOGLE_ANDROID_API_KEY))
        placesClient = Places.createClient(context)
    }

    override fun getCount(): Int = resultList.size

    override fun getItem(position: Int): AutocompletePrediction = resultList[position]

    /**
     * Every row reports id 0, so row ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A new row stores its looked-up text views in its tag; a recycled row reads them back
        // instead of searching again.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_autocomplete_list, parent, false);
            holder = ViewHolder()
            holder.nameView = view.findViewById(R.id.tvPlaceName)
            holder.addressView = view.findViewById(R.id.tvPlaceAddress)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val item = getItem(position);
        // Primary and secondary text are styled with the bold span wherever they match the query.
        holder.nameView?.text = item.getPrimaryText(boldStyle)
        holder.addressView?.text = item.getSecondaryText(boldStyle)

        return view
    }

    /**
     * Returns the one cached Filter, created on first use.
     */
    override fun getFilter(): Filter = createFilter()

    fun clearResults() {
        resultList.clear();
        notifyDataSetChanged()
    }

    fun setLocationBias2(bounds: RectangularBounds?) {
        locationBias = bounds
    }

    fun setResultList(list: List<AutocompletePrediction>?) {
        resultList.clear()
        // The list is replaced in full rather than merged. A null list is not accepted.
        resultList.addAll(list!!)
        notifyDataSetChanged()
    }

    fun getPlaceId2(position: Int): String {
        // Falls back to an empty string when no results are held.
        return if (resultList.isNotEmpty() && resultList.size >= position)
            resultList[position].placeId
        else
            ""
    }

    fun setCountry2(country: String?) {
        this.country = country
    }

    fun fetchPlace(
        placeId: String?, responseOnSuccessListener: OnSuccessListener<FetchPlaceResponse>
    ) {
        // Only the place ID, name and coordinates are requested. The caller's listener receives
        // the response; failures have no listener here.
        val request =
            FetchPlaceRequest.builder(placeId!!, placeFields).setSessionToken(sessionToken).build()
        placesClient.fetchPlace(request).addOnSuccessListener(responseOnSuccessListener)
        // A new token is made right after the request is sent, so later prediction requests begin
        // a new session.
        sessionToken = AutocompleteSessionToken.newInstance()
    }


    /**
     * Each subscription makes one request. Empty input completes with no value. On success the
     * predictions are emitted once and the stream completes. On failure the error is logged and
     * the stream completes without calling onError, so subscribers see an empty result instead of
     * an error. Work is subscribed on the io scheduler and delivered on the main thread.
     */
    fun getPredictions(constraint: CharSequence): Observable<MutableList<AutocompletePrediction>> {
        return Observable.create<MutableList<AutocompletePrediction>> { emitter ->
            if (TextUtils.isEmpty(constraint)) {
                emitter.onComplete()
            } else {
                val request =
                    FindAutocompletePredictionsRequest.builder().setLocationBias(locationBias)
                        .setCountry(country)
                        .setSessionToken(sessionToken).setQuery(constraint.toString())
                        .build()
                placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener(object : OnSuccessListener<FindAutocompletePredictionsResponse> {
                        override fun onSuccess(response: FindAutocompletePredictionsResponse) {
                            emitter.onNext(response.autocompletePredictions)
                            emitter.onComplete()
                        }
                    }).addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(e: Exception) {
                            emitter.onComplete()
                            Logger2.logError(TAG, e)
                        }
                    })
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun createFilter(): Filter {
        if (filter == null) {
            filter = object : Filter() {

                // A selected prediction becomes its full unstyled text, for example when it is
                // written back into the input field.
                override fun convertResultToString(resultValue: Any): CharSequence {
                    return if (resultValue is AutocompletePrediction)
                        resultValue.getFullText(null)
                    else
                        super.convertResultToString(resultValue)
                }

                // No request is made here: the filter reports the current resultList as it stands.
                // A null query gives an empty result with count 0.
                override fun performFiltering(sequence: CharSequence?): FilterResults {
                    val filterResults = FilterResults()
                    if (sequence != null) {
                        filterResults.values = resultList
                        filterResults.count = resultList.size
                    }
                    return filterResults
                }

                override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                    // A positive count refreshes the rows. An empty or null result invalidates the
                    // list so the dropdown can hide. Both calls are posted to the UI thread.
                    if (results != null && results.count > 0) {
                        context.runOnUiThread {
                            this@PlaceAutocompleteAdapter.notifyDataSetChanged()
                        }
                    } else {
                        context.runOnUiThread {
                            this@PlaceAutocompleteAdapter.notifyDataSetInvalidated()
                        }
                    }
                }
            }
        }
        return filter!!
    }

    /**
     * Holds a row's two text views so getView can reuse them from the view tag.
     */
    private class ViewHolder {
        var nameView: MyFontTextView? = null
        var addressView: MyFontTextView? = null
    }
}
