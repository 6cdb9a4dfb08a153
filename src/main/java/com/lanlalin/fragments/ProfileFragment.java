/*
 * Lets the signed-in user see their profile and change or remove its picture. When the view is
 * created, the form is filled from a profile request, and the returned image URL sets PRO_IMG,
 * which the image sheet reads to decide whether to offer removal. Tapping the picture opens a
 * dialog anchored at the bottom. Its camera and gallery choices check permissions and start an
 * external activity, and onActivityResult routes the result by request code to one of two
 * multipart upload paths. Each successful upload or removal writes the new URL to
 * AppConstants.PROFILE_IMAGE_URL and then calls profileImageChanged, which saves the URL to the
 * session and broadcasts it.
 */
package com.lanlalin.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.CursorLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.activities.signin.ChangePasswordActivity;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.ImageuploadResponseModel;
import com.lanlalin.model.Profile_ResponseModel;
import com.lanlalin.model.Profile_Update;
import com.lanlalin.model.Response_ProfileData;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener, so the social icons and the picture all route through
 * onClick. Every network result arrives in an asynchronous callback that updates the views and
 * fields below.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ProfileFragment";
    ImageView imgProfileImage,imgInstagram,imgYoutube,imgTwitter,imgFacebook;
    EditText edtFirstName,edtLastName,edtMobileNumber,edtEmail;
    TextView txtChangePasswordBtn;
    LinearLayout llSignInWithPhone,llSignInWithGoogle,llSignInWithFacebook,llEmail;
    /**
     * Holds the last profile payload from the server. response_profileData is where onClick reads
     * the phone number, so it stays null until a fetch or a removal succeeds.
     */
    Profile_ResponseModel profile_responseModel;
    Response_ProfileData response_profileData;
    private FragmentActivity mActivity;
    /**
     * Holds the sheet currently on screen, so the upload and removal callbacks can dismiss it. It
     * is replaced each time the picture is tapped.
     */
    AlertDialog imageUpload;
    /**
     * These are request codes for startActivityForResult, so onActivityResult can tell a gallery
     * pick (1) from a camera capture (2).
     */
    private final int GALLERY = 1, CAMERA = 2;
    /**
     * Holds the last decoded image. The camera path re-encodes it to a file, so it must be set
     * before uploadFileCamera runs.
     */
    Bitmap bitmap;
    String imageFilePath;
    Context context;
    /**
     * Content URI handed to the camera as its output target. onActivityResult reads the captured
     * photo back from it.
     */
    Uri photoURI;
    Uri imageUri;
    /**
     * True when the current profile has a non-empty image URL. It decides whether the sheet shows
     * the Remove row.
     */
    boolean PRO_IMG = false;
    /**
     * These permission request codes (3 and 4) are distinct from the activity-result codes 1 and
     * 2.
     */
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 4;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_edit_profile_new, container, false);

        // The activity is cached here because the asynchronous callbacks below use mActivity for
        // toasts, popups and image loading.
        context=getContext();
        mActivity=getActivity();

        imgProfileImage = view.findViewById(R.id.imgProfileImage);
        edtFirstName= view.findViewById(R.id.edtFirstName);
        edtLastName=view.findViewById(R.id.edtLastName);
        edtMobileNumber=view.findViewById(R.id.edtMobileNumber);
        edtEmail=view.findViewById(R.id.edtEmailNew);
        llEmail=view.findViewById(R.id.linEmail);
        llSignInWithPhone=view.findViewById(R.id.linSigninWithPhone);
        llSignInWithGoogle=view.findViewById(R.id.linSigninWithGoogle);
        llSignInWithFacebook=view.findViewById(R.id.linSigninWithFacebook);
        txtChangePasswordBtn=view.findViewById(R.id.txtChangePasswordBtn);
        imgFacebook=view.findViewById(R.id.imgFacebook);
        imgInstagram=view.findViewById(R.id.imgInstagram);
        imgTwitter=view.findViewById(R.id.imgTwitter);
        imgYoutube=view.findViewById(R.id.imgYoutube);

        // The change-password entry is disabled and hidden on every creation of the view.
        txtChangePasswordBtn.setEnabled(false);
        txtChangePasswordBtn.setVisibility(View.GONE);
        imgProfileImage.setOnClickListener(this);
        imgFacebook.setOnClickListener(this);
        imgInstagram.setOnClickListener(this);
        imgTwitter.setOnClickListener(this);
        imgYoutube.setOnClickListener(this);



        AdView mAdView = view.findViewById(R.id.adView);
        // An ad is requested only for sessions not marked paid; for paid sessions the AdView gets
        // no request.
        if(!App.sessionManager.getIsPaid()){
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Starts the asynchronous profile fetch. The form fields stay empty until its callback
        // runs.
        GetProfiles();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each social icon opens its public page in whatever app handles ACTION_VIEW for the link.
        // The picture opens the image sheet.
        switch (v.getId()) {
            case R.id.imgFacebook:
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://facebook.example/sampleapp/"));
                startActivity(facebookIntent);
                break;
            case R.id.imgInstagram:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.example/sampleapp/"));
                startActivity(browserIntent);
                break;
            case R.id.imgTwitter:
                Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.example/sampleapp"));
                startActivity(twitterIntent);
                break;
            case R.id.imgYoutube:
                Intent youtubeIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://youtube.example/channel/sample-channel"));
                startActivity(youtubeIntent);
                break;
            case R.id.imgProfileImage:
                Profile_Alert_ImageUpload();
                break;
            case R.id.txtChangePasswordBtn:
                // Passes only the phone number from the loaded profile, so response_profileData
                // must already be set by GetProfiles or RemoveImage.
                Intent intent = new Intent(mActivity, ChangePasswordActivity.class);
                UserLoginInfoModel user = new UserLoginInfoModel();
                user.setPhone(response_profileData.getContactNumber());
                intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), user);
                startActivity(intent);
                break;
        }
    }
    public void Profile_Alert_ImageUpload() {
        // A fresh sheet is built on each tap and stored in imageUpload, replacing any earlier
        // reference.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,R.style.DialogTheme);
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View sheetView1 = inflater.inflate(R.layout.bottom_imageselect, null);
        builder.setView(sheetView1);
        builder.setCancelable(true);
        imageUpload = builder.create();
        Window window = imageUpload.getWindow();
        // A transparent background, full width and bottom gravity make the plain dialog sit like a
        // bottom sheet.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        ImageView capture_img = sheetView1.findViewById(R.id.capture_img);
        ImageView open_gallery = sheetView1.findViewById(R.id.open_gallery);
        ImageView remove_img = sheetView1.findViewById(R.id.remove_img);
        TextView remove_txt =  sheetView1.findViewById(R.id.remove_txt);
        // Remove is shown by default and hidden below when PRO_IMG says there is no current image,
        // for example after a removal set the URL to an empty string.
        remove_img.setVisibility(View.VISIBLE);
        remove_txt.setVisibility(View.VISIBLE);
        Log.d("TAG", "PRO_IMG = " + PRO_IMG);
        if (!PRO_IMG){
            System.out.println("PROFILE_IMAGE_URLNull");
            remove_img.setVisibility(View.GONE);
            remove_txt.setVisibility(View.GONE);
        }
        // Capture needs the CAMERA permission. Without it, this tap only issues the request, and
        // the camera opens on a later tap once the permission is granted.
        capture_img.setOnClickListener(view -> {
            if(checkPermissionForCamera()) {
                openCameraIntent();
            } else {
                requestCameraPermission();
            }
        });
        // Removal goes straight to the server with no confirmation step.
        remove_img.setOnClickListener(view -> RemoveImage());
        // The gallery needs READ_EXTERNAL_STORAGE and follows the same check-or-request pattern as
        // the camera.
        open_gallery.setOnClickListener(view -> {
            if (checkPermissionForGallery()) {
                choosePhotoFromGallery();
            } else {
                requestReadGalleryPermission();
            }
        });
        if (!mActivity.isFinishing()) {
            imageUpload.dismiss();
        }
        imageUpload.show();


    }

    public void choosePhotoFromGallery() {
        // ACTION_PICK against the external images collection returns a MediaStore content URI,
        // which getRealPathFromURI can resolve to a file path.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult:requestCode -->" + requestCode);
        // 0 is RESULT_CANCELED, so a backed-out picker or camera leaves the picture and fields
        // unchanged.
        if (resultCode == 0) {
            return;
        } else if (requestCode == GALLERY) {
            // Uploads first and then decodes the same URI for an immediate preview. If the path
            // cannot be resolved, uploadFile only logs, and the preview still shows the local
            // picture.
            Uri contentURI = data.getData();
            try {
                // uploadFile can let an IllegalArgumentException escape from
                // getColumnIndexOrThrow. It is caught here, so the preview step below still runs.
                imageUri = Uri.parse(contentURI.toString());
                System.out.println("imageUri_fragment" + imageUri);
                uploadFile(contentURI);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // The preview is decoded whatever the upload's outcome, and the server URL replaces it
            // later if the upload succeeds.
            try (InputStream in = mActivity.getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
                imgProfileImage.setImageBitmap(bitmap);
                Log.e(TAG, "IMAGE_UPLOADED : " + true);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == CAMERA) {

            // Decodes the full photo the camera wrote to photoURI. If that fails, bitmap becomes
            // null.
            try (InputStream in = mActivity.getContentResolver().openInputStream(photoURI)) {
                bitmap =  BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
            // Must come after the decode, because uploadFileCamera writes bitmap to disk before
            // sending it.
            uploadFileCamera();
            imgProfileImage.setImageBitmap(bitmap);

        }
    }

    private void uploadFile(Uri fileUri) {
        Log.d(TAG, "uploadFile() called with: fileUri = [" + fileUri + "]");

        // A multipart upload needs a real file, so the content URI is first resolved to a
        // filesystem path. A null or empty result means the provider gave none, and nothing is
        // sent.
        String realPath = getRealPathFromURI(fileUri);

        if (realPath != null && !realPath.isEmpty()) {

            File file = new File(realPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            App.apiService.uploadImage(body).enqueue(new Callback<ImageuploadResponseModel>() {
                @Override
                public void onResponse(Call<ImageuploadResponseModel> call, @NonNull Response<ImageuploadResponseModel> response) {
                    // Only a 2xx response whose body has its success flag set updates anything.
                    // Other HTTP codes and null bodies are dropped silently, and a false flag
                    // shows a toast.
                    if (response.isSuccessful()) {
                        ImageuploadResponseModel imageuploadResponseModel= response.body();
                        if(imageuploadResponseModel!=null) {
                            if (imageuploadResponseModel.getIsSuccess()) {
                                if (!mActivity.isFinishing()) {
                                    imageUpload.dismiss();
                                }
                                Log.e(TAG, "onResponse: Success" + "Image" + imageuploadResponseModel.getData().getUserImg());
                                // The server's URL, not the local file, becomes the shared image
                                // URL. It is loaded into the view, replacing the local preview.
                                AppConstants.PROFILE_IMAGE_URL = imageuploadResponseModel.getData().getUserImg();
                                AppUtility.loadImageWithPlaceholder(
                                        mActivity,
                                        imageuploadResponseModel.getData().getUserImg(),
                                        imgProfileImage);
                                profileImageChanged();
                            } else {
                                Toast.makeText(mActivity, "Some error occurred...", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ImageuploadResponseModel> call, Throwable t) {
                    Log.e(TAG, "onFailure: ERROR - " + t);
                    // Only a missing connection gets a popup; any other failure is just logged,
                    // and the local preview stays.
                    if (t instanceof NoInternetException) {
                        AppUtility.popupNoInternet(mActivity);
                    }
                }
            });
        } else {
            Log.e(TAG, "uploadFile: ERROR - file URI not valid");
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
        // Asks the provider for the DATA column, which holds a filesystem path for MediaStore
        // images.
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(mActivity, contentUri, proj, null, null, null);
        // loadInBackground runs the query synchronously on the calling thread, which here is the
        // main thread via onActivityResult.
        Cursor cursor = loader.loadInBackground();
        if (cursor == null) {
            Log.e(TAG, "getRealPathFromURI: ERROR - Cursor is null");
            return null;
        }
        String path;
        try {
            // Throws IllegalArgumentException if the provider has no DATA column. The finally
            // block still closes the cursor, and the exception propagates to onActivityResult's
            // catch.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Reads the first row only, since a single picked item yields one row.
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        } finally {
            cursor.close();
        }

        return path;
    }

    private void uploadFileCamera() {
        // The target is one fixed path in the app's internal directory, so each capture overwrites
        // the last.
        String realPath = capturedImage();
        if (realPath != null && !realPath.isEmpty()) {
            File file = new File(realPath);

            // Any leftover copy is deleted first. If that delete fails, the upload is abandoned.
            if (file.exists()) {
                if (!file.delete()) {
                    Log.e(TAG, "uploadFile_camera: ERROR - Unable to delete file - " + file);
                    return;
                }
            }
            try (FileOutputStream outStream = new FileOutputStream(file)) {
                // Re-encodes at JPEG quality 100. A false return, or a null bitmap from a failed
                // decode, ends in the catch, which logs and returns without sending.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) {
                    throw new IOException("JPEG encoding failed");
                }
                outStream.flush();

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "uploadFile_camera: ERROR - Unable to write image - " + file);
                return;
            }


            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            App.apiService.uploadImage(body).enqueue(new Callback<ImageuploadResponseModel>() {
                @Override
                public void onResponse(Call<ImageuploadResponseModel> call, @NonNull Response<ImageuploadResponseModel> response) {
                    if (response.isSuccessful()) {
                        ImageuploadResponseModel imageuploadResponseModel= response.body();
                        if(imageuploadResponseModel!=null) {
                            if (imageuploadResponseModel.getIsSuccess()) {
                                // Unlike the gallery path, this dismissal is not guarded by an
                                // isFinishing check.
                                imageUpload.dismiss();
                                AppConstants.PROFILE_IMAGE_URL = imageuploadResponseModel.getData().getUserImg();
                                // The view is not reloaded from the new URL here. The local bitmap
                                // set in onActivityResult stays on screen.
                                profileImageChanged();
                                // capturedImage recomputes the same fixed path, so this deletes
                                // the copy that was just sent.
                                AppUtility.deleteFile(capturedImage());
                            } else {
                                Toast.makeText(mActivity, "Some error occurred...", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ImageuploadResponseModel> call, Throwable t) {
                    // Every failure shows its message as a toast, and a missing connection also
                    // gets the popup.
                    Toast.makeText(mActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                    if (t instanceof NoInternetException) {
                        AppUtility.popupNoInternet(mActivity);
                    }
                }
            });
        } else {
            Log.e(TAG, "uploadFile_camera: ERROR - Path not valid - " + realPath);
        }
    }

    private String capturedImage() {
        // Makes sure the internal directory exists. If it cannot be created, this returns null,
        // which uploadFileCamera treats as an invalid path.
        File storageDir = new File(FileUtils.getInternalDirectory(mActivity).getAbsolutePath());
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                Log.e(TAG, "capturedImage: ERROR - Failed to make directory" + storageDir);
                return null;
            }
        }
        // The file name is the same on every call, so the write in uploadFileCamera and the later
        // delete both target one file.
        return FileUtils.getInternalDirectory(mActivity).getAbsolutePath() + "/"
                + "Profile_Photo" + "jpeg";
    }
    private void requestCameraPermission() {
        // The request goes through the host activity with code 3.
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    private void requestReadGalleryPermission() {
        // Like the camera request, this goes through the host activity, using code 4.
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST_CODE);
    }

    private void openCameraIntent() {
        // If no camera app resolves the intent, the method returns without any feedback.
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(pictureIntent.resolveActivity(mActivity.getPackageManager()) != null){
            //Create a file to store the image
            File photoFile = null;
            try {
                // A failure to create the file is logged and leaves photoFile null, so the camera
                // is not started.
                photoFile = createImageFile();
            } catch (IOException ex) {
                Log.e(TAG, "openCameraIntent: ERROR - Unable to create image file", ex);
            }
            if (photoFile != null) {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared in the manifest. photoURI is kept in a field because a camera given
                // EXTRA_OUTPUT may return no image data, so onActivityResult reads the file back
                // from this URI.
                photoURI = FileProvider.getUriForFile(requireActivity(),
                       requireActivity().getPackageName() + ".provider", photoFile);
                System.out.println("cameraimageUri" + photoURI);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(pictureIntent, CAMERA);
            }
        }
    }

    private File createImageFile() throws IOException {
        // The pattern yields a year-month-day_hour-minute-second prefix in the default locale.
        // createTempFile then adds random digits before ".jpg", so two captures in the same second
        // still get different names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // This is the app-specific external Pictures directory. createTempFile also creates the
        // empty file, which the camera then fills.
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        imageFilePath = photoFile.getAbsolutePath();
        return photoFile;
    }

    /**
     * The new URL goes to the session under "profileURL" and decides whether the sheet offers
     * "Remove". The broadcast then lets screens registered for "ProfileImage" refresh from the
     * "Pimageview" extra.
     */
    private void profileImageChanged() {
        // For example, a removal that returns "" sets PRO_IMG to false, while any non-empty URL
        // sets it to true.
        PRO_IMG = !AppConstants.PROFILE_IMAGE_URL.isEmpty();
        App.sessionManager.saveData("profileURL", AppConstants.PROFILE_IMAGE_URL);
        Intent intent = new Intent("ProfileImage");
        intent.putExtra("Pimageview", AppConstants.PROFILE_IMAGE_URL);
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    private void RemoveImage(){
        Profile_Update profileUpdate = new Profile_Update();
        // An empty image field in the update asks the server to clear the picture. No other field
        // is set on the update object.
        profileUpdate.setUserImg("");
        App.apiService.updateUserProfile(App.sessionManager.getUserId(), profileUpdate).enqueue(new Callback<Profile_ResponseModel>() {
            @Override
            public void onResponse(Call<Profile_ResponseModel> call, Response<Profile_ResponseModel> response) {
                if (response.isSuccessful()){
                    profile_responseModel = response.body();
                        if (profile_responseModel != null && profile_responseModel.getIsSuccess()){
                            // Uses the image URL the server reports after the update rather than
                            // assuming it is empty, and profileImageChanged derives PRO_IMG from
                            // that value.
                            AppConstants.PROFILE_IMAGE_URL = profile_responseModel.getData().getUserImg();
                            AppUtility.loadImageWithPlaceholder(
                                    mActivity,
                                    AppConstants.PROFILE_IMAGE_URL,
                                    imgProfileImage);
                            // Refreshes the cached profile so onClick reads current data.
                            response_profileData = profile_responseModel.getData();
                            imageUpload.dismiss();
                            profileImageChanged();
                        } else {
                            Toast.makeText(mActivity, "Profile fetch ISSuccess false", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "FAILED", Toast.LENGTH_SHORT).show();
                    }
            }

            @Override
            public void onFailure(Call<Profile_ResponseModel> call, Throwable t) {
                Log.e(TAG, "Profile fetch failure.");
                // Only a missing connection gets a popup; other failures are just logged, and the
                // sheet stays open.
                if (t instanceof NoInternetException){
                    AppUtility.popupNoInternet(mActivity);
                }
            }
        });
    }

    private boolean checkPermissionForCamera() {
        // Checks for a granted permission only; nothing here asks the user.
        int result = ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionForGallery() {
        int result = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This fills the form from the server each time the view is created. The stored sign-in method
     * selects the badge: email or phone shows the phone badge plus the email row, otherwise the
     * Google or Facebook badge with the email row hidden.
     */
    private void GetProfiles() {
        // The user ID comes from the session. Retrofit on Android delivers these callbacks on the
        // main thread, so they can set views directly.
        App.apiService.getUserProfile(App.sessionManager.getUserId()).enqueue(new Callback<Profile_ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<Profile_ResponseModel> call, @NonNull Response<Profile_ResponseModel> response) {

                if (response.isSuccessful()) {
                    profile_responseModel = response.body();

                    if (profile_responseModel != null) {

                        // A false success flag leaves the form empty without telling the user.
                        if (profile_responseModel.getIsSuccess()) {
                            response_profileData = profile_responseModel.getData();

                            edtLastName.setText(response_profileData.getLastName());
                            edtFirstName.setText(response_profileData.getFirstName());
                            edtMobileNumber.setText(response_profileData.getContactNumber());
                            AppConstants.SignedInWith loggedVia = App.sessionManager.getSignedInWith();
                            // Badges are only ever made visible here, so the others keep whatever
                            // visibility they already had.
                            if(loggedVia == AppConstants.SignedInWith.EMAIL || loggedVia == AppConstants.SignedInWith.PHONE){
                                llSignInWithPhone.setVisibility(View.VISIBLE);
                                llEmail.setVisibility(View.VISIBLE);
                                edtEmail.setText(response_profileData.getEmail());
                            }else{
                                llEmail.setVisibility(View.GONE);
                                if(loggedVia == AppConstants.SignedInWith.GOOGLE){
                                    llSignInWithGoogle.setVisibility(View.VISIBLE);
                                }else if(loggedVia == AppConstants.SignedInWith.FACEBOOK){
                                    llSignInWithFacebook.setVisibility(View.VISIBLE);
                                }

                            }

                            // The shared image URL is overwritten with the server value on every
                            // fetch.
                            AppConstants.PROFILE_IMAGE_URL = response_profileData.getUserImg();
                            Log.d("TAG", "PROFILE_IMAGE_URL = " + response_profileData.getUserImg());
                            // An empty URL means there is no picture, so PRO_IMG becomes false and
                            // the sheet will hide Remove.
                            if (response_profileData.getUserImg().isEmpty()){
                                PRO_IMG = false;
                                Log.d("TAG", "PRO_IMG = false");
                            }else {
                                PRO_IMG = true;
                                Log.d("TAG", "PRO_IMG = true");
                            }
                            // The URL is saved and then read back. Loading is skipped for an empty
                            // value or the literal text "null", in which case the view keeps its
                            // current image.
                            App.sessionManager.saveData("profileURL",AppConstants.PROFILE_IMAGE_URL);
                            String isProfileURL = App.sessionManager.getData("profileURL");

                            if(!isProfileURL.isEmpty() &&  !isProfileURL.equals("null")){
                                AppUtility.loadImageWithPlaceholder(
                                        mActivity,
                                        isProfileURL,
                                        imgProfileImage);
                            }
                        }
                    }
                } else {
                    Log.e(TAG, "onResponse: ERROR Get User Profile API - Response Code " + response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Profile_ResponseModel> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: ERROR Get User Profile API - " + t);
                // No-connection and unauthorized failures each get their own popup; any other
                // failure is only logged.
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }


}
