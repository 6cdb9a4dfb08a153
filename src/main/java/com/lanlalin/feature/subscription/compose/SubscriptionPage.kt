/*
 * Builds the subscription screen as one scrolling column: an optional header, a special-offer
 * card, monthly and yearly plan buttons, explanatory text and clickable terms and privacy links.
 * Every user tap becomes an Action dispatched to SubscriptionViewModel, and the page redraws from
 * the state it collects. It reacts to two one-shot events from that state: it opens a browser for
 * a URL held as a string resource, or it reports the purchased plan id to the caller. Header
 * visibility lives in the view model state, and the page asks for it to be hidden when
 * headerOptions.showClose is false.
 */
package com.lanlalin.feature.subscription.compose

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lanlalin.R
import com.lanlalin.compose.LanlaLinAppBar
import com.lanlalin.compose.LanlaLinFontFamily
import com.lanlalin.feature.subscription.SubscriptionViewModel
import com.lanlalin.feature.subscription.mvi.Action
import com.lanlalin.feature.subscription.mvi.Event

/**
 * The default viewModel() call builds the view model through its factory and keeps it for the
 * current ViewModelStoreOwner, so recomposition reuses the same instance. paymentSuccessCallback
 * has no default, so every caller, the preview included, must supply it.
 */
@Composable
fun SubscriptionPage(
    viewModel: SubscriptionViewModel = viewModel(
        factory = SubscriptionViewModel.SubscriptionViewModelFactory()
    ),
    headerOptions: HeaderOptions = HeaderOptions(),
    paymentSuccessCallback: (planId: String) -> Unit
) {
    // Keyed on viewModel and headerOptions, so the effect runs again only when one of them
    // changes. It only ever dispatches HideHeader; switching showClose back to true does not make
    // the header reappear through this path.
    LaunchedEffect(viewModel, headerOptions) {
        if (!headerOptions.showClose) {
            viewModel.dispatch(Action.HideHeader)
        }
    }

    // collectAsState subscribes to the state flow, and each new state value recomposes this
    // function.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    // Events are handled during composition rather than in an effect, so this block runs on any
    // recomposition that sees a non-null event. ResetEvent is dispatched before the event is acted
    // on, so a later state is expected to carry no event.
    state.value.event?.let {
        viewModel.dispatch(Action.ResetEvent)
        // Only UrlLauncher and PurchaseSuccess lead to an action; any other event is reset and
        // otherwise ignored.
        if (it is Event.UrlLauncher) {
            // url is a string resource id, not a URL. It is resolved to text with stringResource,
            // which is allowed here because let is inline and so runs inside the composable, and
            // the text is then parsed into the Uri for an ACTION_VIEW intent.
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(stringResource(id = it.url)))
            context.startActivity(browserIntent)
        } else if (it is Event.PurchaseSuccess) {
            // Only the plan id from the event reaches the caller; what happens after a purchase is
            // the caller's choice.
            paymentSuccessCallback(it.planId)
        }
    }

    // The background is applied before padding, so the 14dp inset is filled with bg_color as well.
    // verticalScroll makes the whole page scroll when the content is taller than the screen.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(colorResource(id = R.color.bg_color))
            .padding(14.dp)
    ) {

        // The 45dp top gap belongs to the header and is dropped along with it when isHeaderVisible
        // is false.
        if (state.value.isHeaderVisible) {
            Spacer(modifier = Modifier.height(45.dp))
            // onCloseClicked is passed through unchanged and may be null. Restore always goes
            // through the view model.
            SubscriptionHeader(
                onClose = headerOptions.onCloseClicked,
                onRestore = { viewModel.dispatch(Action.Restore) }
            )
        }

        SpecialOfferCard()

        Spacer(modifier = Modifier.height(16.dp))
        // SpaceBetween pushes the two plan buttons to the left and right edges, and Alignment.Top
        // keeps their tops level even if their captions wrap differently.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween

        ) {
            // The arguments are positional: the title and subtitle go inside the button and the
            // third string goes below it. The yearly button below follows the same order.
            SubscriptionButton(
                R.string.txt_monthPackage,
                R.string.txt_saveMonthly,
                R.string.txt_regMonth,
                { viewModel.dispatch(Action.MonthlySubClicked) })

            SubscriptionButton(
                R.string.txt_yearPackage,
                R.string.txt_saveYearly,
                R.string.txt_regYear,
                { viewModel.dispatch(Action.YearlySubClicked) })

        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.txt_thanksSupporting),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LanlaLinFontFamily.roboto,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center,
        ) {

            // The arrow is decorative, with an empty content description. FillBounds stretches it
            // to exactly 70 by 40 dp, ignoring its aspect ratio, and it is tinted white.
            Image(
                painterResource(id = R.drawable.ic_down_arrow_new),
                contentDescription = "",
                modifier = Modifier
                    .height(40.dp)
                    .width(70.dp),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(
                    Color.White
                )
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.txt_subscribeDetails),
            modifier = Modifier.padding(start = 32.dp, end = 32.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LanlaLinFontFamily.roboto,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Tapping only dispatches TermsOfServiceClicked. A browser opens only if the view model
        // answers with a UrlLauncher event, which the event block above handles.
        Text(
            text = stringResource(R.string.txt_terms_services),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    viewModel.dispatch(Action.TermsOfServiceClicked)
                },
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LanlaLinFontFamily.gotham,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(18.dp))

        // Works the same way as the terms link, but dispatches PrivacyPolicyClicked.
        Text(
            text = stringResource(R.string.txt_privacy_policy),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    viewModel.dispatch(Action.PrivacyPolicyClicked)
                },
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LanlaLinFontFamily.gotham,
            textAlign = TextAlign.Center
        )

        // The 100dp trailing space lets the last link scroll clear of the bottom edge.
        Spacer(modifier = Modifier.height(100.dp))

    }
}

/**
 * Builds an app bar with a red close icon as navigation, an empty title and a red Restore text as
 * the action. The navigation and action slots receive a Modifier from LanlaLinAppBar, and each one
 * extends it with its own size or click handling.
 */
@Composable
private fun SubscriptionHeader(onClose: (() -> Unit)?, onRestore: () -> Unit) {
    LanlaLinAppBar(modifier = Modifier.fillMaxWidth(), navigationIcon = {
        Image(
            painter = painterResource(id = R.drawable.close_circle),
            contentDescription = "",
            modifier = it
                .size(24.dp)
                .clickable {
                    // When onClose is null the icon is still drawn, but tapping it does nothing.
                    onClose?.invoke()
                }, colorFilter = ColorFilter.tint(
                colorResource(id = R.color.subcreiptionRed)
            )
        )
    }, title = {

    }, actions = {
        Text(
            text = stringResource(id = R.string.restore),
            modifier = it.clickable {
                onRestore()
            }, color = colorResource(id = R.color.subcreiptionRed),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = LanlaLinFontFamily.roboto
        )
    })
}

/**
 * Draws a square, transparent card with a 1dp white border and no elevation. A header row with an
 * icon and a title is followed by three feature rows, with 16dp gaps between them and after the
 * last row.
 */
@Composable
private fun SpecialOfferCard() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(0.dp),
        backgroundColor = Color.Transparent,
        border = BorderStroke(1.dp, Color.White),
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_special_offer),
                    contentDescription = ""
                )
                Text(
                    text = stringResource(R.string.txt_specialOffer),
                    modifier = Modifier.padding(start = 20.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = LanlaLinFontFamily.gotham
                )

            }
            Spacer(modifier = Modifier.height(16.dp))
            SpecialOfferCheckItem(stringResId = R.string.txt_feature_unlimited)
            Spacer(modifier = Modifier.height(16.dp))
            SpecialOfferCheckItem(stringResId = R.string.txt_feature_updates)
            Spacer(modifier = Modifier.height(16.dp))
            SpecialOfferCheckItem(stringResId = R.string.txt_feature_ads)

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun SpecialOfferCheckItem(@StringRes stringResId: Int) {
    // Top alignment keeps the check icon beside the first line when the feature text wraps onto
    // several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_correct),
            contentDescription = ""
        )
        Text(
            text = stringResource(stringResId),
            modifier = Modifier.padding(start = 8.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LanlaLinFontFamily.roboto
        )
    }
}

@Composable
private fun SubscriptionButton(title: Int, subTitle: Int, message: Int, onClicked: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(
            onClick = onClicked,
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.subcreiptionRed)
            )
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(title),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LanlaLinFontFamily.roboto
                )
                Text(
                    text = stringResource(subTitle),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LanlaLinFontFamily.gotham
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(message),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LanlaLinFontFamily.gotham
        )
    }

}


/**
 * The preview calls SubscriptionPage with its default view model, so rendering it builds a real
 * SubscriptionViewModel through its factory. Any purchase callback is discarded here.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun TestSubscriptionPage() {
    SubscriptionPage(paymentSuccessCallback = {

    })
}
