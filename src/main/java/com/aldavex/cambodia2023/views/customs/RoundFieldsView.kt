/*
 * Declares RoundFieldsView, a class with no members or supertype.
 */
package com.aldavex.cambodia2023.views.customs

class RoundFieldsView
