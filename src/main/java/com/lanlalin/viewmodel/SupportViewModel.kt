/*
 * Supplies the support screen's data. The profile comes from a suspending Retrofit call wrapped in
 * a Result. The tracks are read from Realm and copied to unmanaged objects, so they stay usable
 * after the instance closes.
 */
package com.lanlalin.viewmodel

import androidx.lifecycle.ViewModel
import com.lanlalin.App
import com.lanlalin.database.models.RealmTrackModel
import com.lanlalin.model.Profile_ResponseModel
import io.realm.Realm
import retrofit2.Call
import retrofit2.await

class SupportViewModel : ViewModel() {

    /** The signed-in user's profile, for the support report. */
    suspend fun getUserResult(): Result<Profile_ResponseModel> = runCatching {
        val call: Call<Profile_ResponseModel> = App.apiService.getUserProfile(App.sessionManager.userId)
        // await throws on a non-2xx answer or a network failure, and runCatching turns that into a
        // failed Result.
        call.await()
    }

    /** Every stored track, downloaded or not. */
    fun getTrackModels(): List<RealmTrackModel> =
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(RealmTrackModel::class.java).findAll())
        }
}
