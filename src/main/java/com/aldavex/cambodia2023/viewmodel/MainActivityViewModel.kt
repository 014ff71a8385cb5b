/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.aldavex.cambodia2023.viewmodel

import androidx.lifecycle.ViewModel

class MainActivityViewModel : ViewModel()
