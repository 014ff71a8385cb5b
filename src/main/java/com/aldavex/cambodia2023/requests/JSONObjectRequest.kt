package com.aldavex.cambodia2023.requests

import android.content.Context
import com.aldavex.cambodia2023.base.BaseRequest
import org.json.JSONObject

/**
 * A request whose answer is a JSON object; subclasses give the address.
 */
abstract class JSONObjectRequest(context: Context) : BaseRequest<JSONObject>(context)
