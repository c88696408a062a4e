package com.tornevo.core.viewmodel

import I6.a_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import y5.C_2

/**
 * Only logs the outcome of a notification request.
 */
class SendNotificationCallback : Callback<C_2> {

    override fun onFailure(call: Call<C_2>, t: Throwable) {
        t.message
        a_2.c()
    }

    override fun onResponse(call: Call<C_2>, response: Response<C_2>) {
        // Retrofit sends HTTP error responses here rather than to onFailure, and this branch
        // ignores them.
        if (response.isSuccessful) {
            response.body().toString()
            a_2.c()
        }
    }

}
