/*
 * Reads and writes broadcast messages in Firebase Realtime Database for the signed-in user. Posts
 * go to data/broadcast, where one shared child listener forwards each added AdminUserChatModel to
 * FirebaseDatabaseManager. removeBroadcast detaches that listener and clears the field, so a later
 * listen call can attach again. Topic-filtered history is fetched in three steps: read the user's
 * last synced timestamp under helpChats, query up to 30 newer entries from
 * data/broadcast_messages, then keep only those whose topics match the slugs saved in shared
 * preferences before handing them to BroadcastView.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context

import com.tornevo.core.Appx
import com.tornevo.core.model.AdminUserChatModel
import com.tornevo.core.model.BroadcastModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.CommonUtils
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson

import java.util.ArrayList

import database.FirebaseDatabaseManager
import listeners.BroadcastView
import logging.AppLogger
import typetokens.SlugListType

class BroadcastViewModel(application: Application) : CustomViewModel(application) {
    private val firebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Root of live broadcast posts; the writer and both child listeners use it.
     */
    private val broadcast: DatabaseReference

    /**
     * Holds topic-tagged broadcast messages and is read only by the one-shot topic fetch.
     */
    private val newBroadcast: DatabaseReference

    /**
     * Both listen methods share this field. While it is set, neither attaches another listener, so
     * only the first call's query takes effect until removeBroadcast runs.
     */
    private var broadcastListener: ChildEventListener? = null
    private var fireBaseDatabaseManager: FirebaseDatabaseManager

    init {
        broadcast = firebaseDatabase.reference.child("data").child("broadcast")
        newBroadcast = firebaseDatabase.reference.child("data").child("broadcast_messages")
        fireBaseDatabaseManager = FirebaseDatabaseManager.getInstance(application)
    }

    fun sendMessage(data: BroadcastModel) {
        // push() creates a new unique key ordered by time, so each call adds a separate child
        // instead of overwriting an earlier one.
        broadcast.push().setValue(data)
    }

    fun getBroadcastCount(listener: BroadcastView) {
        val ref = firebaseDatabase.reference.child("data").child("broadcast_count")
        ref.get().addOnSuccessListener { snapshot ->
            if (snapshot.value == null) return@addOnSuccessListener
            // Firebase returns stored whole numbers as Long, which is why the value is cast to
            // Long.
            listener.setBroadcastCount(snapshot.value as Long?)
        }
    }

    fun listenToBroadcast() {
        if (broadcastListener == null) {
            broadcastListener = object : ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                    // Firebase fires onChildAdded once for every existing child and then for each
                    // new one, so the first attach passes the whole history to addChatMessage.
                    val data = snapshot.getValue(AdminUserChatModel::class.java)
                    if (data != null) fireBaseDatabaseManager.addChatMessage(
                        data,
                        loginManager.getUserId()
                    )
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onChildRemoved(snapshot: DataSnapshot) {
                    AppLogger.debug()
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onCancelled(error: DatabaseError) {
                    AppLogger.debug()
                }
            }
            broadcast.addChildEventListener(broadcastListener!!)
        }
    }

    fun listenToBroadcastByTimeStamp(postedAt: Long) {
        if (broadcastListener == null) {
            broadcastListener = object : ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                    val data = snapshot.getValue(AdminUserChatModel::class.java)
                    if (data != null) fireBaseDatabaseManager.addChatMessage(
                        data,
                        loginManager.getUserId()
                    )
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onChildRemoved(snapshot: DataSnapshot) {
                    AppLogger.debug()
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onCancelled(error: DatabaseError) {
                    AppLogger.debug()
                }
            }
            // Example: a postedAt of 1000 gives startAt(1001.0), so a message stamped exactly at
            // the last seen time is not delivered again. Children without postedAt sort before any
            // number and are left out.
            broadcast.orderByChild("postedAt").startAt(postedAt.toDouble() + 1)
                .addChildEventListener(broadcastListener!!)
        }
    }

    fun getBroadcastMessagesByTopics(listener: BroadcastView) {
        // Per-user node that holds the postedAt of the last synced broadcast message.
        val reference = firebaseDatabase.reference.child("helpChats").child(loginManager.getUserId())
            .child("lastsyncedbroadcastmessagetimestamp")
        reference.get().addOnSuccessListener { snapshot ->
            if (snapshot.value != null) {
                fetchBroadcastMessagesByTopics(listener, snapshot.value as Long)
            } else {
                // An absent value falls back to 0, which the fetch treats as never synced and so
                // applies no lower bound.
                fetchBroadcastMessagesByTopics(listener, 0)
            }
        }
    }

    private fun fetchBroadcastMessagesByTopics(listener: BroadcastView, postedAt: Long) {
        val results: MutableList<BroadcastModel> = ArrayList()
        // A postedAt of 0 means nothing was synced yet, so only the postedAt ordering applies;
        // otherwise the same one-past bound is used. Both variants share the limitToLast(30) step.
        val query = if (postedAt != 0L) newBroadcast.limitToLast(30)
            .orderByChild("postedAt").startAt(postedAt.toDouble() + 1)
        else newBroadcast.limitToLast(30).orderByChild("postedAt")
        // One-shot read: children arrive in postedAt order, and entries that fail to map are
        // skipped.
        query.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                for (ds in snapshot.children) {
                    val message = ds.getValue(BroadcastModel::class.java)
                    if (message != null) {
                        results.add(message)
                    }
                }
                filterMessagesByTopics(listener, results)
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled read is only logged, so in that case the view receives no call.
                AppLogger.info(error.message)
            }
        })
    }

    private fun filterMessagesByTopics(listener: BroadcastView, results: List<BroadcastModel>) {
        val topicResults: MutableList<BroadcastModel> = ArrayList()
        for (data in results) {
            // A message with null or empty topics can never match a slug, so it is dropped.
            if (CommonUtils.isNullOrEmpty(data.getTopics())) continue
            val preferences =
                Appx.context.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE)
            AppUtils.prepare()
            // Gson returns null for a null JSON string. A missing FIREBASE_SLUGS preference
            // therefore gives null, which is replaced just below with an empty list under which no
            // message is kept.
            var slugs = Gson().fromJson<List<String>>(
                preferences.getString("FIREBASE_SLUGS", null),
                SlugListType().type
            )
            if (CommonUtils.isNullOrEmpty(slugs)) {
                slugs = ArrayList()
            }
            val filterSlugs: List<String> = slugs!!.toList()

            // Keep the message if any of its topics is one of the saved slugs
            for (topic in data.getTopics()) {
                // Example: topics [math, physics] with saved slugs [physics] keep the message
                // once. The break stops a second add when several topics match.
                if (filterSlugs.contains(topic)) {
                    topicResults.add(data)
                    break
                }
            }
        }
        // Called even when nothing matched, in which case the view gets an empty list.
        listener.setBroadcastMessages(topicResults)
    }

    fun removeBroadcast() {
        if (broadcastListener != null) broadcast.removeEventListener(broadcastListener!!)
        // Clearing the field lets either listen method attach a fresh listener afterwards.
        broadcastListener = null
    }
}
