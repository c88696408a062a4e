/*
 * Implements Retrofit's Callback. It calls a_2.c() on a transport failure and on any response with
 * a 2xx code, while a response such as 404 triggers nothing.
 */
package com.tornevo.core.viewmodel

import I6.a_2
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only logs the outcome of a notification request.
 */
class SendNotificationCallback : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        a_2.c()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            a_2.c()
        }
    }

}
