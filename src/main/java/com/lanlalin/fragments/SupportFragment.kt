/*
 * Shows a two-column grid of support topics and, once the user picks one and confirms, opens an
 * email chooser with a prefilled subject, a body template and an attached diagnostics file.
 * setRecyclerView builds the topics from addItems and sends taps to helpConfirmationDialog, whose
 * Yes button calls connectDataForSending. That method assembles the email and calls appState,
 * which writes the encrypted report to internal storage and returns a FileProvider URI for it. The
 * profile is fetched asynchronously in onViewCreated and reaches appState only through the user
 * field.
 */
package com.lanlalin.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.lanlalin.App
import com.lanlalin.R
import com.lanlalin.adapter.SupportAdapter
import com.lanlalin.base.FragmentWithViewBinding
import com.lanlalin.databinding.FragmentSupportBinding
import com.lanlalin.model.Profile_ResponseModel
import com.lanlalin.model.support.SupportIDEnum
import com.lanlalin.model.support.SupportModel
import com.lanlalin.utility.CryptoUtils
import com.lanlalin.utility.DateTimeUtils
import com.lanlalin.viewmodel.SupportViewModel

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.launch

class SupportFragment : FragmentWithViewBinding<FragmentSupportBinding>(FragmentSupportBinding::inflate) {

    private val viewModel: SupportViewModel by viewModels()
    /**
     * Kept so onDestroy can dismiss a confirmation dialog that is still on screen; each new dialog
     * overwrites this reference.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set by the coroutine in onViewCreated. It stays null until that fetch succeeds, and stays
     * null if the fetch fails, so appState then prints every profile field as "null".
     */
    private var user: Profile_ResponseModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishes the whole host activity, not just this fragment.
        requireBinding().closeBtn.setOnClickListener { requireActivity().finish() }
        setRecyclerView()
        // Runs in the fragment's lifecycleScope. A tap can reach appState before this finishes, so
        // the report may be built without profile data.
        lifecycleScope.launch {
            viewModel.getUserResult()
                .onSuccess {
                    user = it
                }
                .onFailure {

                }
        }
    }

    private fun setRecyclerView() {
        val adapter = SupportAdapter()
        adapter.setItems(addItems())
        adapter.setOnItemClick {
            helpConfirmationDialog(it)
        }
        // With the nine topics from addItems and two columns, the grid has five rows and the last
        // row holds only the OTHER tile.
        requireBinding().supportRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        requireBinding().supportRecyclerView.setHasFixedSize(true)
        requireBinding().supportRecyclerView.adapter = adapter
    }

    private fun helpConfirmationDialog(supportModel: SupportModel) {
        val builder = AlertDialog.Builder(requireContext())
        // getEmailSubject can return null, and string concatenation then shows the literal text
        // "null" after the prompt.
        builder.setMessage(getString(R.string.support_do_you_require_support_with) + getEmailSubject(supportModel))
        builder.setTitle(resources.getString(R.string.support_need_support))
        // Not cancelable, so Back or an outside tap cannot close it; only Yes or No can.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.yes_btn) { dialog, _ ->
            dialog.dismiss()
            connectDataForSending(supportModel)
        }
        builder.setNegativeButton(R.string.no_btn) { dialog, _ ->
            dialog.dismiss()
        }
        dialog = builder.create()
        dialog?.show()
    }

    private fun connectDataForSending(supportModel: SupportModel) {
        try {
            // This mailto: intent serves only as the selector below, which limits the chooser to
            // apps that handle email, while the ACTION_SEND intent still carries the extras and
            // the attachment.
            val intentForUris = Intent(Intent.ACTION_SENDTO)
            intentForUris.data = Uri.parse("mailto:")
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            // The subject reads as the support title, then the topic in parentheses, then the app
            // name and getVersionName, for example "Need support (Sync) | LanlaLin v…".
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.support_need_support) + " (" + getEmailSubject(supportModel) + ") | LanlaLin v" + getVersionName()
            )
            // Lets the receiving email app read the content URI from the FileProvider that is
            // attached below.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                pullDataForSending(supportModel) + "\n" +
                        resources.getString(R.string.support_need_support) + ": " + getEmailSubject(supportModel) + "\n" +
                        getString(R.string.support_android_version) + getDeviceOS() + "\n" +
                        getString(R.string.support_device_model) + getDeviceModel() + "\n" +
                        getString(R.string.support_app_version) + getVersionName() + "\n" +
                        "------------------------" + "\n" +
                        getString(R.string.support_describe_the_issue) + "\n" +
                        "------------------------" + "\n"
            )
            emailIntent.selector = intentForUris

            // appState runs here, so the report file is written again on every send, and this
            // happens before the chooser opens.
            emailIntent.putExtra(Intent.EXTRA_STREAM, appState(getEmailSubject(supportModel)))


            // Any exception in this block, such as an I/O error while writing the file, a
            // FileProvider error or no activity to start, is only printed to the log.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getVersionName(): String {
        return "2.18.2"
    }

    private fun getDeviceOS(): String {
        return Build.VERSION.RELEASE
    }

    private fun getDeviceModel(): String {
        val brand = Build.MANUFACTURER
        val model = Build.MODEL
        return "$brand $model"
    }

    private fun pullDataForSending(supportModel: SupportModel): String {
        // The when is an expression over an enum with no else branch, so adding a SupportIDEnum
        // value fails to compile until a branch is added here.
        return when (supportModel.id) {
            SupportIDEnum.SHOW_TIMES -> getString(R.string.support_desc_show_times)
            SupportIDEnum.THEATER -> getString(R.string.support_desc_theater)
            SupportIDEnum.SYNC -> getString(R.string.support_desc_sync)
            SupportIDEnum.LOCATION -> getString(R.string.support_desc_location)
            SupportIDEnum.MOVIE -> getString(R.string.support_desc_movie)
            SupportIDEnum.ACCOUNT -> getString(R.string.support_desc_account)
            SupportIDEnum.ULTRA -> getString(R.string.support_desc_ultra)
            SupportIDEnum.IDEA -> getString(R.string.support_desc_idea)
            SupportIDEnum.OTHER -> getString(R.string.support_desc_other)
        }
    }

    private fun getEmailSubject(supportModel: SupportModel): String? {
        // Calls addItems again, which rebuilds all nine models and their strings on every call. It
        // returns the supportDesc of the first entry with the same id, or null if none matches.
        return addItems().find { it.id == supportModel.id }?.supportDesc
    }

    // Writes an encrypted diagnostics report to internal storage and returns a shareable URI for it
    private fun appState(supportType: String?): Uri {
        // Built by string concatenation. Nullable values, such as the profile fields while user is
        // null, appear as "null" in the text.
        var appState = "Support Type: $supportType\n"
        appState += "Android Version: ${getDeviceOS()}\n"
        appState += "DeviceModel: ${getDeviceModel()}\n"
        appState += "AppVersion: ${getVersionName()}\n"
        appState += "\n"
        appState += "UserId: ${App.sessionManager.getUserId()}\n"
        appState += "Login via: ${App.sessionManager.getSignedInWith().name}\n"
        appState += if (App.sessionManager.isPaid) "Paid User: YES\n" else "Paid User: NO\n"
        appState += "Email: ${user?.data?.email}\n"
        appState += "Phone: ${user?.data?.contactNumber}\n"
        appState += "First Name: ${user?.data?.firstName}\n"
        appState += "Last Name: ${user?.data?.lastName}\n"
        appState += "_____________\n"
        appState += "USER LOCATION\n"
        // getUserLocation is called twice. If it returns null, the line reads "Coordinates: (null,
        // null)".
        appState += "Coordinates: (${App.sessionManager.getUserLocation()?.latitude}, ${App.sessionManager.getUserLocation()?.longitude})\n"
        appState += "Street: ${user?.data?.addressLine1}\n"
        appState += "City: ${user?.data?.city?.name}\n"
        appState += "State: ${user?.data?.state?.name}\n"
        appState += "Zip: ${user?.data?.zip}\n"
        appState += "Country: ${user?.data?.country?.name}\n"
        appState += "displayText: ${App.sessionManager.getUserAddress()}\n"
        // The DOWNLOADED TRACKS section is written only when the view model has track models. Each
        // track gets its own block that ends with a "#########" line.
        if (viewModel.getTrackModels().isNotEmpty()) {
            appState += "_________________\n"
            appState += "DOWNLOADED TRACKS\n"
            for (model in viewModel.getTrackModels()) {
                appState += "Title: ${model.title}\n"
                appState += "Theater: ${model.theaterName}\n"
                appState += "Coordinates: (${model.theaterLatitude}, ${model.theaterLongitude})\n"
                // The showtime is passed through DateTimeUtils.dateToUTC before it is written.
                appState += "Showtime: ${DateTimeUtils.dateToUTC(model.showtime)}\n"
                appState += "#########\n"
            }
        }

        // Only the encrypted bytes go to disk; the plain report string stays in memory.
        val encryptedAppState: ByteArray = CryptoUtils.encryptAES(appState)

        val filesDir = File(requireContext().filesDir.absolutePath)

        // Uses the fixed name "appState" and opens FileOutputStream without append, so each report
        // replaces the previous file.
        val outputFile = File(filesDir, "appState")
        FileOutputStream(outputFile).use { fileOutputStream ->
            fileOutputStream.write(encryptedAppState)
            fileOutputStream.flush()
        }

        // The authority string must match a FileProvider declared by the app, and filesDir must be
        // one of its shared paths. Otherwise getUriForFile throws, and the catch in
        // connectDataForSending handles it.
        return FileProvider.getUriForFile(requireContext(), "com.lanlalin.fileprovider", outputFile)
    }

    /**
     * The list order is the order of the grid. Each SupportIDEnum value appears once, so the
     * lookup in getEmailSubject finds at most one match per id.
     */
    private fun addItems(): ArrayList<SupportModel> {
        val list = ArrayList<SupportModel>()
        list.add(
            SupportModel(
                SupportIDEnum.SHOW_TIMES, R.drawable.ic_not_seeing_showtimes, R.color.bg_color, R.color.lanlalin_red,
                getString(R.string.i_don_t_see_my), getString(R.string.support_showtimes)
            )
        )
        list.add(
            SupportModel(
                SupportIDEnum.THEATER, R.drawable.ic_support_cinema, R.color.bg_color, R.color.lanlalin_red,
                getString(R.string.support_i_don_t_see_my), getString(R.string.support_theater)
            )
        )
        list.add(
            SupportModel(
                SupportIDEnum.SYNC, R.drawable.ic_support_sync, R.color.gray, R.color.search_bg_color,
                getString(R.string.support_i_cant), getString(R.string.support_sync)
            )
        )
        list.add(
            SupportModel(
                SupportIDEnum.LOCATION, R.drawable.ic_support_location, R.color.gray, R.color.search_bg_color,
                getString(R.string.support_errors_with), getString(R.string.support_location)
            )
        )
        list.add(
            SupportModel(
                SupportIDEnum.MOVIE, R.drawable.ic_missing_movie, R.color.bg_color, R.color.lanlalin_red,
                getString(R.string.support_missing), getString(R.string.support_movie)
            )
        )
        list.add(
            SupportModel(
                SupportIDEnum.ACCOUNT, R.drawable.ic_support_user_account, R.color.bg_color, R.color.lanlalin_red,
                getString(R.string.support_question_about_your), getString(R.string.question_account)
            )
        )
        list.add(
            SupportModel(
                SupportIDEnum.ULTRA, R.drawable.ic_support_ultra, R.color.gray, R.color.search_bg_color,
                getString(R.string.support_more_information), getString(R.string.support_ultra)
            )
        )
        list.add(
            SupportModel(
                SupportIDEnum.IDEA, R.drawable.ic_support_idea, R.color.gray, R.color.search_bg_color,
                getString(R.string.support_i_have_an_app), getString(R.string.support_idea)
            )
        )
        // OTHER is the only entry whose first text argument is an empty string; the others pass a
        // lead-in phrase.
        list.add(
            SupportModel(
                SupportIDEnum.OTHER, R.drawable.ic_support_question_mark, R.color.bg_color, R.color.lanlalin_red,
                "", getString(R.string.support_other)
            )
        )
        return list
    }

    override fun onDestroy() {
        // A dialog that is still showing is dismissed before the fragment is destroyed, so its
        // window is not left attached to a finished context.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        super.onDestroy()
    }
}
