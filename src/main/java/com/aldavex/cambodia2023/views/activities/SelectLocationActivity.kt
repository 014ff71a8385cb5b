/*
 * Lets the user choose a delivery address by panning a map under a fixed pin, then returns that
 * address to the caller as an activity result. initView wires the buttons and calls setupMap.
 * setupMap requests the map and the last known location at the same time, and the two can finish
 * in either order. Once onMapReady has run, each camera stop reverse-geocodes the map centre into
 * tvSelectedLocation. The confirm button splits that text into address and city for
 * InputAddressDialog, whose callback sets the ADDRESS, CITY and PHONE extras and finishes.
 */
package com.aldavex.cambodia2023.views.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySelectLocationBinding
import com.aldavex.cambodia2023.interactors.LocationInteractor
import com.aldavex.cambodia2023.presenters.LocationPresenter
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.dialogs.InputAddressDialog

class SelectLocationActivity : BaseV2Activity<LocationInteractor.View, LocationInteractor.Presenter, ActivitySelectLocationBinding>(),
    LocationInteractor.View, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener {

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Stays null until onMapReady runs, so every use goes through ?. and does nothing before then.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Set only from a successful lastLocation result; setMapView centres the camera on these two
     * fields.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    /**
     * Start offsets for the pin's lift animation; nothing shown here assigns x or y, so both stay
     * at 0f.
     */
    private var x = 0f
    private var y = 0f

    override var mPresenter: LocationInteractor.Presenter = LocationPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySelectLocationBinding {
        return ActivitySelectLocationBinding.inflate(inflater)
    }

    override fun isStatusBarDark() : Boolean{
        return true
    }

    override fun initView() {
        mViewBinding?.apply {
            ivLocationBack.setSafeOnClickListener{ onBackPressed() }
            ivPin.x = ivPin.x
            ivPin.y = ivPin.y
            ivSelectedLocation.setSafeOnClickListener {
                // Splits on the first comma, so "12 Street, Phnom Penh, Cambodia" gives address
                // "12 Street" and city " Phnom Penh, Cambodia", keeping the leading space. Empty
                // text gives two empty strings, because split always returns at least one element.
                tvSelectedLocation.text.toString().let {text->
                    val addressSplit  = text.split(",")
                    val deliverAddress = addressSplit[0]
                    val deliverCity = addressSplit.subList(1, addressSplit.size).joinToString(",")
                    InputAddressDialog(this@SelectLocationActivity, deliverAddress, deliverCity) { address, city, phone ->
                        val intent = Intent()
                        intent.putExtra("ADDRESS", address)
                        intent.putExtra("CITY", city)
                        // The dialog's phone value gets the prefix "855", so "12345678" is
                        // returned as "85512345678".
                        intent.putExtra("PHONE", "855$phone")
                        // The caller receives this result when the screen is started from the
                        // Intent built by launch.
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    }.show()
                }
            }
            setupMap()
        }
    }

    private fun setupMap(){
        val mapFragment = supportFragmentManager.findFragmentById(R.id.deliver_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Runs alongside getMapAsync with no ordering between them.
        val task =  fusedLocationProviderClient.lastLocation
        task.addOnCompleteListener {
            if(it.isSuccessful){
                // A successful task can still hold a null location when the device has no last
                // fix, so this case falls through to the fixed default view.
                if(it.result != null){
                    mLat = it.result.latitude
                    mLng = it.result.longitude
                    setMapView(LatLng(mLat,mLng))
                }else{
                    // No last known location: show a default view of Phnom Penh
                    var phnomPenh = LatLng(11.555024948972036,104.88677709970693)
                    val cam = CameraUpdateFactory.newLatLngZoom(phnomPenh,10f)
                    // If the map is not ready yet, mGoogleMap is null and this camera move is
                    // skipped.
                    mGoogleMap?.moveCamera(cam)
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        mGoogleMap = map
        mGoogleMap?.setOnMarkerClickListener(this)
        mGoogleMap?.setOnMapClickListener(this)
        mGoogleMap?.setOnCameraMoveStartedListener {
            // With x and y at 0f, the pin moves 50 pixels up from its laid-out spot while the
            // camera moves. fillAfter keeps it there until the idle listener plays the reverse.
            TranslateAnimation(x,x,y, y-50f).apply {
                fillAfter = true
            }.also {
                mViewBinding?.ivPin?.startAnimation(it)
            }
        }
        mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false
        // Shows the user's position dot; the map's own my-location button is hidden just above.
        mGoogleMap?.isMyLocationEnabled = true
        mGoogleMap?.setOnCameraIdleListener {
            TranslateAnimation(x,x,y-50f, y).apply {
                fillAfter = true
            }.also {
                mViewBinding?.ivPin?.startAnimation(it)
            }
            mGoogleMap?.let{ mMap->
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        // The centre of the visible bounds is the point under the pin.
                        val center = mMap.projection.visibleRegion.latLngBounds.center
                        // Asks for at most one result. An empty list makes get(0) throw, and that
                        // is caught below, so the label keeps its old text.
                        val address = Geocoder(this@SelectLocationActivity).getFromLocation(center.latitude,center.longitude,1).get(0)
                        mViewBinding?.tvSelectedLocation?.text = address.getAddressLine(0)
                    }catch (e:Exception){
                        e.printStackTrace()
                        Log.e("TAG", "onMapReady: ${Unit}", )
                    }
                },1000)
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning false keeps the map's default marker-click handling.
        return false
    }

    override fun onMapClick(latLng: LatLng) {

    }

    /**
     * Returns without moving the camera unless fine or coarse location permission is granted.
     * Otherwise it animates to mLat/mLng at zoom 15, a closer view than the zoom 10 default.
     */
    private fun setMapView(latLng: LatLng) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mGoogleMap?.isMyLocationEnabled = true
        val latLngCurrent = LatLng(mLat, mLng)
        val cam = CameraUpdateFactory.newLatLngZoom(latLngCurrent, 15f)
        mGoogleMap?.animateCamera(cam)
    }

    /**
     * Draws the vector drawable at its intrinsic size onto an ARGB_8888 bitmap so it can be used
     * as a marker icon. The !! throws if the resource cannot be loaded.
     */
    private fun bitmapDescriptorFromVector() : BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(this, R.drawable.ic_select_location_custom)!!
        vectorDrawable.setBounds(0,0,vectorDrawable.intrinsicWidth,vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth,vectorDrawable.intrinsicHeight,Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    companion object{
        /**
         * Only builds the Intent; the caller must start it for a result to receive the extras.
         */
        fun launch(activity: AppCompatActivity):Intent{
            return Intent(activity, SelectLocationActivity::class.java)
        }
    }
}
