/*
 * Stores one movie track the user holds as a Realm object keyed by movie id. Each record holds the
 * movie's details, optional theater and showtime details, and local download, sync and playback
 * state. The five-argument constructor fills the record from a MovieEntity and optional theater
 * and showtime models, and reads the user id from App.sessionManager. The track's two local files
 * are found by adding a prefix to trackId under FileUtils.getTrackPath(). areKeysValid asks the
 * session manager whether both keys are stored for that same trackId.
 */
package com.lanlalin.database.models;

import android.util.Log;

import com.lanlalin.App;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.utility.FileUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class RealmTrackModel extends RealmObject implements Serializable {
    private static final String TAG = "RealmTrackModel";

    /**
     * movieId is the primary key, so Realm keeps at most one record per movie, and two tracks for
     * the same movie cannot be stored side by side.
     */
    @PrimaryKey
    private String movieId;
    private String userId;
    private String title;
    private String posterUrl;
    private int runtime;
    private String language;
    private String mpaaRating;
    private double userRating;
    private boolean isPrebook;
    private boolean isReserved;
    private String theaterId;
    private String theaterName;
    private String theaterAddress;
    private double theaterLatitude;
    private double theaterLongitude;
    private String showtimeId;
    private Date showtime;
    private double userLatitude;
    private double userLongitude;

    /**
     * trackId is the only id used to name the local files and to look up keys; userTrackId plays
     * no part in either.
     */
    private String trackId;
    private String userTrackId;
    private Date downloadCompleted;
    private Date syncInitiated;
    /**
     * Sync counters start at zero and are changed only through their setters; nothing in this
     * class increments them.
     */
    private int syncAttempts;
    /**
     * Playback start and end are kept as strings, not Dates, so any parsing or formatting belongs
     * to the callers.
     */
    private String playbackStart;
    private String playbackEnd;
    private float playbackDurationInSeconds;
    private boolean hasBeenDecrypted;
    private boolean isEntry;
    private boolean isHomeTheater;

    /**
     * Realm needs a public no-argument constructor to build objects it reads back. The assignments
     * here repeat Java's own defaults; fields not named, such as userLatitude and userLongitude,
     * are also null, zero or false.
     */
    public RealmTrackModel() {
        theaterId = null;
        theaterName = null;
        theaterAddress = null;
        theaterLatitude = 0;
        theaterLongitude = 0;
        showtimeId = null;
        showtime = null;

        syncAttempts = 0;
        playbackDurationInSeconds = 0;
        hasBeenDecrypted = false;

        isEntry = false;
    }

    /**
     * movieEntity is dereferenced without a check and must be non-null; theaterModel and
     * showtimeModel may each be null. language, both user coordinates and all download and sync
     * fields are left at their defaults.
     */
    public RealmTrackModel(MovieEntity movieEntity, RealmTheaterModel theaterModel, RealmShowtimeModel showtimeModel, String trackId, String userTrackId) {
        theaterId = null;
        theaterName = null;
        theaterAddress = null;
        theaterLatitude = 0;
        theaterLongitude = 0;
        showtimeId = null;
        showtime = null;

        syncAttempts = 0;
        playbackDurationInSeconds = 0;
        hasBeenDecrypted = false;

        isEntry = false;

        // The user id is taken once, at construction, so the record keeps the id of whoever was
        // signed in when it was built.
        userId = App.sessionManager.getUserId();

        // Movie
        this.movieId = movieEntity.getId();
        this.title = movieEntity.getName();
        this.posterUrl = movieEntity.getImage();
        this.runtime = movieEntity.getDuration();
        this.mpaaRating = movieEntity.getMppaRating();
        this.userRating = movieEntity.getRating();
        this.isPrebook = movieEntity.isPreBook();
        this.isReserved =  movieEntity.isReserved();

        // Track IDs
        this.trackId = trackId;
        this.userTrackId = userTrackId;

        // Theater
        if(theaterModel != null) {
            Log.d(TAG, "RealmTrackModel: Not home theater");
            isHomeTheater = false;
            this.theaterId = theaterModel.getTheaterId();
            this.theaterName = theaterModel.getName();
            this.theaterAddress = theaterModel.getStreet();
            this.theaterLatitude = theaterModel.getLatitude();
            this.theaterLongitude = theaterModel.getLongitude();
        } else {
            Log.d(TAG, "RealmTrackModel: Is home theater");
            isHomeTheater = true;
        }
        // Showtime
        if(showtimeModel != null) {
            this.showtimeId = showtimeModel.getShowtimeId();
            this.showtime = showtimeModel.getShowtime();
        }

    }

    /**
     * Every field appears here, so a field added later should be added to this string as well.
     */
    @Override
    public String toString() {
        return "RealmTrackModel{" +
                "movieId='" + movieId + '\'' +
                ", userId='" + userId + '\'' +
                ", title='" + title + '\'' +
                ", posterUrl='" + posterUrl + '\'' +
                ", runtime=" + runtime +
                ", language='" + language + '\'' +
                ", mpaaRating='" + mpaaRating + '\'' +
                ", userRating=" + userRating +
                ", isPrebook=" + isPrebook +
                ", isReserved=" + isReserved +
                ", theaterId='" + theaterId + '\'' +
                ", theaterName='" + theaterName + '\'' +
                ", theaterAddress='" + theaterAddress + '\'' +
                ", theaterLatitude=" + theaterLatitude +
                ", theaterLongitude=" + theaterLongitude +
                ", showtimeId='" + showtimeId + '\'' +
                ", showtime=" + showtime +
                ", userLatitude=" + userLatitude +
                ", userLongitude=" + userLongitude +
                ", trackId='" + trackId + '\'' +
                ", userTrackId='" + userTrackId + '\'' +
                ", downloadCompleted=" + downloadCompleted +
                ", syncInitiated=" + syncInitiated +
                ", syncAttempts=" + syncAttempts +
                ", playbackStart='" + playbackStart + '\'' +
                ", playbackEnd='" + playbackEnd + '\'' +
                ", playbackDurationInSeconds=" + playbackDurationInSeconds +
                ", hasBeenDecrypted=" + hasBeenDecrypted +
                ", isEntry=" + isEntry +
                ", isHomeTheater=" + isHomeTheater +
                '}';
    }

    public boolean isHomeTheater() {
        return isHomeTheater;
    }

    public void setHomeTheater(boolean homeTheater) {
        Log.d(TAG, "setHomeTheater() called with: homeTheater = [" + homeTheater + "]");
        isHomeTheater = homeTheater;
    }

    /**
     * The fingerprint name is the prefix "f2a" joined to trackId, so trackId "123" gives "f2a123".
     * A null trackId yields "f2anull" through string concatenation.
     */
    public String getFingerprintFilename() {
        return "f2a" + trackId;
    }

    /**
     * The fingerprint and audio files share one directory and differ only by their prefix.
     */
    public String getFingerprintPath() {
        return FileUtils.getTrackPath() + "/" + getFingerprintFilename();
    }

    /**
     * Only the presence of the file at the computed path is checked, not its contents or size.
     */
    public boolean fingerprintExists() {
        String fingerprintPath = getFingerprintPath();
        Log.d(TAG, "fingerprintExists: Path: " + fingerprintPath);
        return FileUtils.fileExists(fingerprintPath);
    }

    /**
     * The audio name uses the prefix "f1a", so trackId "123" gives "f1a123", beside "f2a123" in
     * the same folder.
     */
    public String getAudioFilename() {
        return "f1a" + trackId;
    }

    public String getAudioPath() {
        return FileUtils.getTrackPath() + "/" + getAudioFilename();
    }

    public boolean audioExists() {
        String audioPath = getAudioPath();
        Log.d(TAG, "audioExists: " + audioPath);
        return FileUtils.fileExists(audioPath);
    }

    /**
     * Both keys are fetched by trackId, and each must be non-null and non-empty. The fingerprint
     * key is tested first, so when both are missing only the fingerprint message is logged before
     * false is returned.
     */
    public boolean areKeysValid() {
        String fingerprintKey = App.sessionManager.getFingerprintKey(trackId);
        String audioKey = App.sessionManager.getAudioKey(trackId);

        if(fingerprintKey == null || fingerprintKey.isEmpty()) {
            Log.d(TAG, "areKeysValid: No fingerprint key");
            return false;
        }

        if(audioKey == null || audioKey.isEmpty()) {
            Log.d(TAG, "areKeysValid: No audio key");
            return false;
        }

        return true;
    }

    /**
     * Download state comes only from downloadCompleted being non-null. It says nothing about
     * whether the audio or fingerprint files are still on disk; use audioExists and
     * fingerprintExists for that.
     */
    public boolean isDownloaded() {
        return downloadCompleted != null;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    /**
     * The int field is boxed into an Integer on return.
     */
    public Integer getRuntime() {
        return runtime;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMpaaRating() {
        return mpaaRating;
    }

    public double getUserRating() {
        return userRating;
    }

    public void setUserRating(double userRating) {
        this.userRating = userRating;
    }

    public boolean getPrebook() {
        return isPrebook;
    }

    public boolean getReserved() {
        return isReserved;
    }

    public void setReserved(boolean reserved) {
        isReserved = reserved;
    }

    public String getTheaterId() {
        return theaterId;
    }

    public void setTheaterId(String theaterId) {
        this.theaterId = theaterId;
    }

    public String getTheaterName() {
        return theaterName;
    }

    public void setTheaterName(String theaterName) {
        this.theaterName = theaterName;
    }

    public String getTheaterAddress() {
        return theaterAddress;
    }

    public void setTheaterAddress(String theaterAddress) {
        this.theaterAddress = theaterAddress;
    }


    public double getTheaterLatitude() {
        return theaterLatitude;
    }

    public void setTheaterLatitude(double theaterLatitude) {
        this.theaterLatitude = theaterLatitude;
    }

    public double getTheaterLongitude() {
        return theaterLongitude;
    }

    public void setTheaterLongitude(double theaterLongitude) {
        this.theaterLongitude = theaterLongitude;
    }

    public double getUserLatitude() {
        return userLatitude;
    }

    public void setUserLatitude(double userLatitude) {
        this.userLatitude = userLatitude;
    }

    public double getUserLongitude() {
        return userLongitude;
    }

    public void setUserLongitude(double userLongitude) {
        this.userLongitude = userLongitude;
    }

    public String getShowtimeId() {
        return showtimeId;
    }

    public void setShowtimeId(String showtimeId) {
        this.showtimeId = showtimeId;
    }

    public Date getShowtime() {
        return showtime;
    }

    public void setShowtime(Date showtime) {
        this.showtime = showtime;
    }

    /**
     * The isEntry flag is false from both constructors and changes only through this setter.
     */
    public boolean getEntry() {
        return isEntry;
    }

    public void setEntry(boolean entry) {
        isEntry = entry;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public Date getDownloadCompleted() {
        return downloadCompleted;
    }

    public void setDownloadCompleted(Date downloadCompleted) {
        this.downloadCompleted = downloadCompleted;
    }

    public Date getSyncInitiated() {
        return syncInitiated;
    }

    public void setSyncInitiated(Date syncInitiated) {
        this.syncInitiated = syncInitiated;
    }

    public int getSyncAttempts() {
        return syncAttempts;
    }

    public void setSyncAttempts(int syncAttempts) {
        this.syncAttempts = syncAttempts;
    }

    public String getPlaybackStart() {
        return playbackStart;
    }

    public void setPlaybackStart(String playbackStart) {
        this.playbackStart = playbackStart;
    }

    public String getPlaybackEnd() {
        return playbackEnd;
    }

    public void setPlaybackEnd(String playbackEnd) {
        this.playbackEnd = playbackEnd;
    }

    public float getPlaybackDurationInSeconds() {
        return playbackDurationInSeconds;
    }

    public void setPlaybackDurationInSeconds(float playbackDurationInSeconds) {
        this.playbackDurationInSeconds = playbackDurationInSeconds;
    }

    /**
     * The decryption flag starts false in both constructors; this class never sets it, so callers
     * must record decryption through the setter.
     */
    public boolean getHasBeenDecrypted() {
        return hasBeenDecrypted;
    }

    public void setHasBeenDecrypted(boolean hasBeenDecrypted) {
        this.hasBeenDecrypted = hasBeenDecrypted;
    }

    /**
     * userTrackId is only stored and returned here; file paths and key lookups use trackId
     * instead.
     */
    public String getUserTrackId() {
        return userTrackId;
    }

    public void setUserTrackId(String userTrackId) {
        this.userTrackId = userTrackId;
    }
}
