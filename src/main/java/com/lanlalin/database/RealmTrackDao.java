/*
 * Keeps the local Realm store of track records in step with movie, theater and showtime data, and
 * removes tracks, keys and files that should no longer be kept. Writes go through
 * executeTransactionAsync, with their arguments parked in instance fields that the transaction
 * lambda reads when it runs, and results reach the caller's listener as detached copies.
 * performAuditAsync is the cleanup path: after three guard checks it deletes bad or expired track
 * records, then stored encrypted keys whose track ID no longer appears in a record, then
 * track-directory files that no remaining record names, reporting deleted tracks to a remote
 * endpoint.
 */
package com.lanlalin.database;

import android.location.Location;
import android.util.Log;

import com.google.gson.JsonObject;
import com.lanlalin.App;
import com.lanlalin.activities.ShowtimeActivity;
import com.lanlalin.database.models.RealmShowtimeModel;
import com.lanlalin.database.models.RealmTheaterModel;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.interfaces.RealmAuditListener;
import com.lanlalin.interfaces.RealmGetAllTrackModelsListener;
import com.lanlalin.interfaces.RealmSaveTrackListener;
import com.lanlalin.interfaces.RealmUpdateTrackModelListener;
import com.lanlalin.retrofit.request_models.DeleteTrackModelRequest;
import com.lanlalin.utility.DateTimeUtils;
import com.lanlalin.utility.FileUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealmTrackDao {

    private static final String TAG = "RealmTrackDao";

    /**
     * Every query and transaction starts from this instance; the async transactions get their own
     * realm argument on Realm's worker thread and use that inside the lambda.
     */
    private final Realm mRealm;
    /**
     * The ID fields below carry arguments into the async lambdas, which read them when the
     * transaction runs rather than when it is queued, so a later call on the same object before
     * that point replaces the values an earlier call set.
     */
    private String mMovieId;
    private String mTheaterId;
    /**
     * Static, so one audit flag is shared by every instance in the process; it is set just before
     * an audit is queued and cleared at the end of that audit's transaction body.
     */
    private static boolean isAuditing;
    private String mShowtimeId;
    private String mTrackId;
    private String mUserTrackId;

    RealmTrackModel mTrackModel;
    Date mDownloadCompleted;
    /**
     * Held in a field so the async results, and the change listener attached to them, stay
     * referenced after getAllTrackModelsAsync returns.
     */
    RealmResults<RealmTrackModel> mTrackModels;

    private RealmSaveTrackListener mRealmSaveTrackListener;
    private RealmUpdateTrackModelListener mRealmUpdateTrackModelListener;
    private RealmGetAllTrackModelsListener realmGetAllTrackModelsListener;
    private RealmAuditListener mRealmAuditListener;

    public RealmTrackDao(Realm realmInstance) {
        mRealm = realmInstance;
        Log.d(TAG, "RealmTrackDao: Realm: " + mRealm);
    }

    public void saveTrackModelAsync(RealmTrackModel trackModel, RealmSaveTrackListener delegate) {
        Log.d(TAG, "saveTrackModelAsync() called with: trackModel = [" + trackModel + "]");
        mRealmSaveTrackListener = delegate;
        mTrackModel = trackModel;

        Log.d(TAG, "saveTrackModelAsync: Realm " + mRealm);
        // copyToRealmOrUpdate inserts the model or overwrites the stored row with the same primary
        // key; copyFromRealm then gives a detached copy that the listener can use after the
        // transaction and off the worker thread. The listener is called inside the transaction
        // body, before the commit.
        mRealm.executeTransactionAsync(realm -> {
            mTrackModel = realm.copyToRealmOrUpdate(mTrackModel);
            mTrackModel = realm.copyFromRealm(mTrackModel);
            if (mRealmSaveTrackListener != null) {
                mRealmSaveTrackListener.completedRequest(mTrackModel);
            }
        });
    }

    public void createTrackModelAsync(String movieId, String theaterId, String showtimeId, String trackId, String userTrackId, RealmUpdateTrackModelListener delegate) {
        Log.d(TAG, "updateTrackModelAsync() called with: theaterId = [" + theaterId + "], showtimeId = [" + showtimeId + "], delegate = [" + delegate + "]");
        mRealmUpdateTrackModelListener = delegate;
        mMovieId = movieId;
        mTheaterId = theaterId;
        mShowtimeId = showtimeId;
        mTrackId = trackId;
        mUserTrackId = userTrackId;
        mRealm.executeTransactionAsync(realm -> {
            // A fresh unmanaged model is built and filled here, then written with
            // copyToRealmOrUpdate, so any existing row sharing its primary key is replaced as a
            // whole rather than merged.
            RealmTrackModel trackModel = new RealmTrackModel();
            trackModel.setUserId(App.sessionManager.getUserId());
            trackModel.setTrackId(mTrackId);
            trackModel.setUserTrackId(mUserTrackId);
            MovieEntity movieEntity = realm.where(MovieEntity.class).equalTo("id", mMovieId).findFirst();
            Log.d(TAG, "createTrackModelAsync: movie model " + movieEntity);
            // On any failed lookup the listener gets null and the lambda returns before anything
            // is written, so the transaction commits with no change.
            if (movieEntity == null) {
                Log.e(TAG, "createTrackModelAsync: ERROR - Cannot find movie model with Movie ID: " + mMovieId);
                mRealmUpdateTrackModelListener.completedRequest(null);
                return;
            }
            trackModel.setMovieId(movieEntity.getId());
            trackModel.setTitle(movieEntity.getName());
            trackModel.setPosterUrl(movieEntity.getImage());
            trackModel.setRuntime(movieEntity.getDuration());
            // A null theater ID is what marks a home track; any other value takes the cinema
            // branch, which needs both the theater and the showtime to be found or the whole
            // creation is abandoned.
            if (mTheaterId == null) {
                // Home movie. No additional data required
                trackModel.setHomeTheater(true);
            } else {
                // Cinema track
                trackModel.setHomeTheater(false);
                RealmTheaterModel theaterModel = realm.where(RealmTheaterModel.class).equalTo("theaterId", mTheaterId).findFirst();
                if (theaterModel == null) {
                    Log.e(TAG, "createTrackModelAsync: ERROR - Cannot find theater model with App ID: " + mTheaterId);
                    mRealmUpdateTrackModelListener.completedRequest(null);
                    return;
                }

                RealmShowtimeModel showtimeModel = realm.where(RealmShowtimeModel.class).equalTo("showtimeId", mShowtimeId).findFirst();
                if (showtimeModel == null) {
                    Log.e(TAG, "createTrackModelAsync: ERROR - Cannot find showtime model with Showtime ID: " + mShowtimeId);
                    mRealmUpdateTrackModelListener.completedRequest(null);
                    return;
                }

                // These theater and showtime fields are the same ones the three-ID
                // updateTrackModelAsync writes, so both places must be changed together to keep
                // cinema tracks consistent.
                trackModel.setTheaterId(theaterModel.getTheaterId());
                trackModel.setTheaterName(theaterModel.getName());
                trackModel.setTheaterAddress(theaterModel.getStreet());
                trackModel.setTheaterLatitude(theaterModel.getLatitude());
                trackModel.setTheaterLongitude(theaterModel.getLongitude());
                trackModel.setShowtimeId(showtimeModel.getShowtimeId());
                trackModel.setShowtime(showtimeModel.getShowtime());
            }
            RealmTrackModel updatedTrack = realm.copyToRealmOrUpdate(trackModel);
            Log.d(TAG, "updateTrackModelAsync: Track updated - " + updatedTrack);
            updatedTrack = realm.copyFromRealm(updatedTrack);
            mRealmUpdateTrackModelListener.completedRequest(updatedTrack);
        });
    }

    /**
     * Changes the first track found for this movie: it stores the download time and the user's
     * current location, when one is stored.
     */
    public void updateTrackModelAsync(String movieId, Date downloadCompleted, RealmUpdateTrackModelListener delegate) {
        mRealmUpdateTrackModelListener = delegate;
        mDownloadCompleted = downloadCompleted;
        mMovieId = movieId;
        mRealm.executeTransactionAsync(realm -> {
            Log.d(TAG, "updateTrackModelAsync: Movie ID: " + mMovieId);
            // findFirst picks one track when several share the movie ID; the row found here is
            // already managed, so the setters below change it directly inside the transaction.
            RealmTrackModel trackModel = realm.where(RealmTrackModel.class).equalTo("movieId", mMovieId).findFirst();
            Log.d(TAG, "updateTrackModelAsync: track model " + trackModel);
            trackModel.setDownloadCompleted(mDownloadCompleted);
            // The user location is optional: when the session has none, the stored user latitude
            // and longitude are left as they were.
            Location location = App.sessionManager.getUserLocation();
            if (location != null) {
                trackModel.setUserLatitude(location.getLatitude());
                trackModel.setUserLongitude(location.getLongitude());
            }
            RealmTrackModel updatedTrack = realm.copyToRealm(trackModel);
            updatedTrack = realm.copyFromRealm(updatedTrack);
            mRealmUpdateTrackModelListener.completedRequest(updatedTrack);
        });
    }

    public void updateTrackModelAsync(String movieId, String theaterId, String showtimeId, RealmUpdateTrackModelListener delegate) {
        Log.d(TAG, "updateTrackModelAsync() called with: theaterId = [" + theaterId + "], showtimeId = [" + showtimeId + "], delegate = [" + delegate + "]");
        mRealmUpdateTrackModelListener = delegate;
        mMovieId = movieId;
        mTheaterId = theaterId;
        mShowtimeId = showtimeId;
        mRealm.executeTransactionAsync(realm -> {
            // All three lookups run before the check below, and any one missing makes the listener
            // receive null with nothing changed; for example, a known movie with an unknown
            // showtime ID still yields null.
            RealmTrackModel trackModel = realm.where(RealmTrackModel.class).equalTo("movieId", mMovieId).findFirst();
            RealmTheaterModel theaterModel = realm.where(RealmTheaterModel.class).equalTo("theaterId", mTheaterId).findFirst();
            Log.d(TAG, "updateTrackModelAsync: theater model - " + theaterModel);
            RealmShowtimeModel showtimeModel = realm.where(RealmShowtimeModel.class).equalTo("showtimeId", mShowtimeId).findFirst();
            Log.d(TAG, "updateTrackModelAsync: showtime model - " + showtimeModel);
            if (trackModel == null || theaterModel == null || showtimeModel == null) {
                Log.e(TAG, "updateTrackModelAsync: ERROR - Cannot find track, theater or showtime model for Movie ID: " + mMovieId);
                mRealmUpdateTrackModelListener.completedRequest(null);
                return;
            }
            trackModel.setTheaterId(theaterModel.getTheaterId());
            trackModel.setTheaterName(theaterModel.getName());
            trackModel.setTheaterAddress(theaterModel.getStreet());
            trackModel.setTheaterLatitude(theaterModel.getLatitude());
            trackModel.setTheaterLongitude(theaterModel.getLongitude());
            trackModel.setShowtimeId(showtimeModel.getShowtimeId());
            trackModel.setShowtime(showtimeModel.getShowtime());
            RealmTrackModel updatedTrack = realm.copyToRealmOrUpdate(trackModel);
            Log.d(TAG, "updateTrackModelAsync: Track updated - " + updatedTrack);
            updatedTrack = realm.copyFromRealm(updatedTrack);
            mRealmUpdateTrackModelListener.completedRequest(updatedTrack);
        });
    }

    /**
     * Returns the track model that matches the passed movie ID
     */
    public RealmTrackModel getTrackModel(String movieId) {
        Log.d(TAG, "getTrackModel() called with: movieId = [" + movieId + "]");
        // Runs synchronously on the thread that owns mRealm; a match is detached with
        // copyFromRealm before returning, and no match returns null.
        RealmTrackModel trackModel = mRealm.where(RealmTrackModel.class).equalTo("movieId", movieId).findFirst();
        if (trackModel != null) {
            trackModel = mRealm.copyFromRealm(trackModel);
        }
        return trackModel;
    }

    public void getAllTrackModelsAsync(RealmGetAllTrackModelsListener delegate) {
        realmGetAllTrackModelsListener = delegate;
        // findAllAsync returns at once with empty results; the change listener fires when the
        // query finishes and again whenever the stored track records change, each time passing the
        // live results.
        mTrackModels = mRealm.where(RealmTrackModel.class).findAllAsync();
        RealmChangeListener<RealmResults<RealmTrackModel>> callback = (trackModels) -> {
            if (realmGetAllTrackModelsListener != null) {
                realmGetAllTrackModelsListener.completedRequest(trackModels);
            }
        };
        mTrackModels.addChangeListener(callback);
    }

    /**
     * Each early return still calls completedAudit, so a caller waiting on the delegate hears back
     * even when no audit runs.
     */
    public void performAuditAsync(RealmAuditListener delegate) {
        Log.d(TAG, "auditorTrackModels() called");
        if (isAuditing) {
            // Audit already processing
            Log.d(TAG, "performAuditAsync: Ignore. Currently auditing");
            if (delegate != null) {
                delegate.completedAudit();
            }
            return;
        }
        if (ShowtimeActivity.getIsDownloading()) {
            Log.d(TAG, "performAuditAsync: Skipping audit. Track is being downloaded.");
            if (delegate != null) {
                delegate.completedAudit();
            }
            return;
        }
        if (App.sessionManager.getSyncEngineState()) {
            Log.d(TAG, "performAuditAsync: Skipping audit. Sync engine is active.");
            if (delegate != null) {
                delegate.completedAudit();
            }
            return;
        }
        Log.d(TAG, "performAuditAsync: Starting audit");
        // The flag is raised before the transaction is queued, so a second call arriving while
        // this audit waits or runs takes the first early return.
        isAuditing = true;
        mRealmAuditListener = delegate;

        mRealm.executeTransactionAsync(realm -> {
            // The steps run in this order on purpose: key and file cleanup compare against the
            // records left after the record deletions above them, so the keys and files of tracks
            // just removed are no longer matched and are removed too.
            RealmResults<RealmTrackModel> trackModels = realm.where(RealmTrackModel.class).findAll();
            auditTrackModels(trackModels);
            auditKeys(trackModels);
            auditTrackFiles(trackModels);

            // Reset the flag for auditing
            isAuditing = false;
            if (mRealmAuditListener != null) {
                mRealmAuditListener.completedAudit();
            }
            Log.d(TAG, "performAuditAsync: Completed");
        });
    }

    private void auditTrackModels(RealmResults<RealmTrackModel> trackModels) {
        Log.d(TAG, "auditTrackModels() called with: trackModels = [" + trackModels + "]");
        String trackTitle;
        boolean expired;
        // The checks are tried in order and the first one that reports true settles the case; a
        // track that fails any check is reported by its user track ID and then deleted from Realm.
        for (RealmTrackModel trackModel : trackModels) {
            expired = false;
            if (isTrackInvalid(trackModel)) {
                expired = true;
            } else if (isTrackExpired(trackModel)) {
                expired = true;
            } else if (isCinemaTrackExpired(trackModel)) {
                expired = true;
            } else if (isHomeTrackExpired(trackModel)) {
                expired = true;
            }

            if (expired) {
                trackTitle = trackModel.getTitle();
                Log.d(TAG, "auditTrackModels: Audit failed for track " + trackTitle);
                reportDeletedTrack(trackModel.getUserTrackId());
                trackModel.deleteFromRealm();
            }
        }
    }

    /**
     * Checks if the track has all the required details
     */
    private boolean isTrackInvalid(RealmTrackModel trackModel) {
        // Both keys are looked up by track ID before the checks below; a track is invalid when
        // either file is missing, the track ID is null or empty, or either key is null or empty.
        String trackId = trackModel.getTrackId();
        String fingerprintKey = App.sessionManager.getFingerprintKey(trackId);
        String audioKey = App.sessionManager.getAudioKey(trackId);

        if (!trackModel.fingerprintExists()) {
            Log.d(TAG, "isTrackInvalid: No fingerprint file");
            return true;
        }

        if (!trackModel.audioExists()) {
            Log.d(TAG, "isTrackInvalid: No audio file");
            return true;
        }

        if (trackId == null || trackId.isEmpty()) {
            Log.d(TAG, "isTrackInvalid: No track ID");
            return true;
        }

        if (fingerprintKey == null || fingerprintKey.isEmpty()) {
            Log.d(TAG, "isTrackInvalid: No fingerprint key");
            return true;
        }

        if (audioKey == null || audioKey.isEmpty()) {
            Log.d(TAG, "isTrackInvalid: No audio key");
            return true;
        }

        Log.d(TAG, "isTrackInvalid: Track is valid " + trackModel);
        return false;
    }

    /**
     * Checks whether a cinema track has expired. Home tracks are never reported here.
     */
    private boolean isCinemaTrackExpired(RealmTrackModel trackModel) {
        if (trackModel.isHomeTheater()) {
            return false;
        }
        // Whether the showtime has passed its limit is decided by DateTimeUtils; this method only
        // limits that rule to cinema tracks.
        if (DateTimeUtils.isCinemaTrackExpired(trackModel)) {
            Log.d(TAG, "isCinemaTrackExpired: Expired " + trackModel);
            return true;
        }
        Log.d(TAG, "isCinemaTrackExpired: Not expired " + trackModel.getTrackId() + " " + trackModel.getShowtime());
        return false;
    }

    /**
     * Checks whether a home track has expired. Cinema tracks are never reported here.
     */
    private boolean isHomeTrackExpired(RealmTrackModel trackModel) {
        if (!trackModel.isHomeTheater()) {
            return false;
        }

        // The home expiry rule lives in DateTimeUtils; this method only keeps cinema tracks from
        // being judged by it.
        if (DateTimeUtils.isHomeTrackExpired(trackModel)) {
            Log.d(TAG, "removeExpiredHomeTrack: Expired " + trackModel);
            return true;
        }

        return false;
    }

    /**
     * Checks whether any track, home or cinema, has expired.
     */
    private boolean isTrackExpired(RealmTrackModel trackModel) {
        // Applied to every track regardless of type, and tried before the cinema- and
        // home-specific checks in auditTrackModels.
        if (DateTimeUtils.isTrackExpired(trackModel)) {
            Log.d(TAG, "isTrackExpired: Expired " + trackModel);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Report a deleted track. Mocked tracks are not reported.
     */
    private void reportDeletedTrack(String userTrackId) {
        Log.d(TAG, "reportDeletedTrack() called with: trackId = [" + userTrackId + "]");
        // Null IDs are skipped along with any ID containing the text mocked, so such tracks are
        // deleted locally without a server call.
        if (userTrackId == null || userTrackId.contains("mocked")) {
            Log.d(TAG, "reportDeletedTrack: SKIP. Mocked track");
            return;
        }
        DeleteTrackModelRequest request = new DeleteTrackModelRequest();
        request.setTrackId(userTrackId);
        // The call is queued and not awaited; the response or failure is only logged, and the
        // local record is deleted whatever the outcome.
        App.apiLambdaInterface.logDeleteTrack(request).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Response: " + response);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Checks the file system for any track files without any more track models referring to them
     * In other words, any file without a corresponding track model are deleted.
     * All files with corresponding track models are not deleted.
     */
    private void auditTrackFiles(RealmResults<RealmTrackModel> trackModels) {
        Log.d(TAG, "auditTrackFiles() called");
        // A null listing ends the file audit at once, while an empty array simply loops zero
        // times.
        String[] filenamesInStorage = FileUtils.getFilesInTracksDirectory();
        if (filenamesInStorage == null) {
            Log.d(TAG, "auditTrackFiles: SKIP. No files in tracks directory");
            return;
        }
        ArrayList<String> filenamesInRealm = getAuthorizedTrackFilename(trackModels);
        boolean isFilenameAuthorized;
        for (String filenameInStorage : filenamesInStorage) {
            // Matching is by exact string equality against each record's audio and fingerprint
            // filename. For example, with one record naming files A and B, a directory holding A,
            // B and C loses only C.
            isFilenameAuthorized = filenamesInRealm.contains(filenameInStorage);
            if (!isFilenameAuthorized) {
                FileUtils.deleteFileFromTrackDirectory(filenameInStorage);
            }
        }
    }

    private void auditKeys(RealmResults<RealmTrackModel> trackModels) {
        Log.d(TAG, "auditKeys() called");
        // Records with invalid keys are deleted first, so their track IDs are already gone when
        // orphaned keys are matched against the remaining records.
        deleteTrackModelsWithoutKey(trackModels);
        deleteOrphanedKeys(trackModels);
    }

    /**
     * Deletes and reports every track model whose keys are not valid.
     */
    private void deleteTrackModelsWithoutKey(RealmResults<RealmTrackModel> trackModels) {
        Log.d(TAG, "deleteTrackModelsWithoutKey() called");
        for (RealmTrackModel trackModel : trackModels) {
            // What counts as valid keys is decided by the model's areKeysValid; failing records
            // are reported and deleted just as in auditTrackModels.
            if (!trackModel.areKeysValid()) {
                Log.d(TAG, "auditKeys: Key is invalid. Deleting track model - " + trackModel);
                reportDeletedTrack(trackModel.getUserTrackId());
                trackModel.deleteFromRealm();
            }
        }
    }

    /**
     * All encrypted keys are retrieved from the session manager and compared to the list of valid
     * track model IDs. This prevents orphaned keys from building up.
     */
    private void deleteOrphanedKeys(RealmResults<RealmTrackModel> trackModels) {
        Log.d(TAG, "deleteOrphanedKeys() called");
        // A null or empty key list means there is nothing to compare, so the method returns
        // without touching any key.
        List<String> idsInStorage = App.sessionManager.getAllEncryptedKeys();
        if (idsInStorage == null || idsInStorage.isEmpty()) {
            Log.d(TAG, "deleteOrphanedKeys: No orphaned keys found");
            return;
        }
        ArrayList<String> idsInRealm = getTrackIds(trackModels);
        boolean isIdAuthorized;
        for (String idInStorage : idsInStorage) {
            // A stored key ID survives only if it equals the track ID of a remaining record; for
            // example, stored IDs 1 and 2 with one record of track ID 1 delete the keys for 2.
            isIdAuthorized = idsInRealm.contains(idInStorage);
            if (!isIdAuthorized) {
                Log.d(TAG, "auditKeys: Deleting key ID " + idInStorage);
                App.sessionManager.deleteEncryptedKeys(idInStorage);
            }
        }
    }

    private ArrayList<String> getAuthorizedTrackFilename(RealmResults<RealmTrackModel> trackModels) {
        // Each record adds two entries, its audio filename then its fingerprint filename, so n
        // records give a list of 2n names that may include nulls or repeats.
        ArrayList<String> authorizedFileNames = new ArrayList<>();
        String audioFilename;
        String fingerprintFilename;
        for (RealmTrackModel trackModel : trackModels) {
            audioFilename = trackModel.getAudioFilename();
            fingerprintFilename = trackModel.getFingerprintFilename();
            authorizedFileNames.add(audioFilename);
            authorizedFileNames.add(fingerprintFilename);
        }
        Log.d(TAG, "getAuthorizedTrackFilename() returned: " + authorizedFileNames);
        return authorizedFileNames;
    }

    private ArrayList<String> getTrackIds(RealmResults<RealmTrackModel> trackModels) {
        // Collects one track ID per record in iteration order; the list is only used for contains
        // lookups, so nulls and repeats are kept as they are.
        ArrayList<String> ids = new ArrayList<>();
        String trackId;
        for (RealmTrackModel trackModel : trackModels) {
            trackId = trackModel.getTrackId();
            ids.add(trackId);
        }
        return ids;
    }
}
