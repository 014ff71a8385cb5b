package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.interactors.LocationInteractor

/**
 * The contract is empty: the presenter only holds the attached view.
 */
class LocationPresenter : BasePresentImpl<LocationInteractor.View>(), LocationInteractor.Presenter
