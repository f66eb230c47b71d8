/*
 * Renders a detail page from a BasePdpViewModel. BasePdpCompose collects the pdpData and pageData
 * flows and, on each composition, can layer a shimmer while loading, a retry screen on error, and
 * type-specific content once an asset exists. PdpContentViewFromScarts lays PdpData out in a
 * LazyColumn and writes scroll position and measured sizes back into pdpData.isHeroExpanded and
 * pdpHeroInfo, which its sticky banner reads to animate. Popups and toasts go through the
 * popUpData and toast flows, which dismiss handlers reset to null. HeaderSection draws a header
 * whose CTA registers for a contest or forwards an enroll click, and retries go back through
 * fetchData(id).
 */
package com.network.sdk.compose.Pdp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.BaseListingPage.ListingPageType.*
import com.network.sdk.compose.Utils.GetShimmerEffectForCta
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.painterResource

/**
 * Entry point for the page. The loading, error and asset blocks below are independent checks
 * rather than an if/else chain, so when pdpData has loading set and an asset at the same time, the
 * shimmer and the content are both composed. The details argument is not forwarded to the Contest
 * content, which receives the asset's metaData instead.
 */
@Composable
fun BasePdpCompose(
    viewModel: BasePdpViewModel,
    id: String,
    type: ListingPageType,
    onClick: (PdpClickActions) -> Unit,
    details: Any
) {
    // collectAsState subscribes this composable to the StateFlow, and .value takes the current
    // snapshot, so any pdpData update from the view model recomposes this whole function.
    val pdpData = viewModel.pdpData.collectAsState().value
    // pageData drives the popup just below. A null value means there is no popup to show.
    val popupPage = viewModel.pageData.collectAsState().value

    // When page data exists, the popup is shown, and only a CLOSE action clears popUpData. Other
    // actions leave the popup state untouched.
    popupPage?.let {
        PopUpComposable(it, onClickOfCta = { action ->
            if (action == ButtonAction.CLOSE) {
                viewModel.popUpData.update { null }
            }
        })
    } ?: run {
        viewModel.popUpData.update { null }
    }
    // The navigation bar color is applied on every composition, whatever the loading or error
    // state.
    SetNavigationBarColor(CustomColors.getTextColor())

    // Draws the placeholder shimmer while loading is true. It is not exclusive of the error or
    // asset blocks that follow.
    if (pdpData.loading) {
        ShimmerBasedContent()
    }

    // An error string switches the page to a full retry screen. The exact text "Network Error"
    // picks the network configuration, and any other non-null error falls through to the 5xx
    // configuration.
    pdpData.error?.let { error ->
        Log.e("API", "BasePdpCompose Error: $error")

        MaterialTheme(colorScheme = CustomColors.ColorScheme) {
            Box(GetPageConfig().defPageBg) {
                Column(
                    modifier = Modifier
                        .padding(top = 100.dp)
                        .padding(horizontal = GetPageConfig().baseHorizontal, vertical = 10.dp)
                ) {
                    // showDialog is remembered inside the error column, so it resets whenever the
                    // error block leaves and re-enters composition. While it is true, the bottom
                    // sheet's cancel clears the flag and its reload calls fetchData with the same
                    // id.
                    var showDialog by remember { mutableStateOf(false) }
                    if (showDialog) {
                        loadBottomSheet(cancel = {
                            showDialog = false
                        }, reload = {
                            viewModel.fetchData(id)
                        })
                    }
                }
                // This is an exact, case-sensitive string comparison. For example, "network error"
                // in lower case would get the 5xx screen.
                if (pdpData.error == "Network Error") {
                    // Each retry screen is built from GetPageConfig() fields that can be null, and
                    // the single ButtonAction carries no action. The trailing lambda is the only
                    // thing the button does.
                    BasePostPopUpCompose(PostResponse(
                        heading = GetPageConfig().networkErrorData?.heading,
                        subheading = GetPageConfig().networkErrorData?.subheading,
                        setupSvgLottieImage = GetPageConfig().networkErrorData?.imageData, actions = listOf(
                            ButtonAction(
                                label = GetPageConfig().networkErrorData?.buttonText,
                                action = null
                            )
                        )
                    )) {
                        // The network retry fetches again without touching pdpData, so the error
                        // stays on screen until fetchData itself updates the state.
                        viewModel.fetchData(id)
                    }
                } else {
                    BasePostPopUpCompose(PostResponse(
                        heading = GetPageConfig().response5xxData?.heading,
                        subheading = GetPageConfig().response5xxData?.subheading,
                        setupSvgLottieImage = GetPageConfig().response5xxData?.imageData, actions = listOf(
                            ButtonAction(
                                label = GetPageConfig().response5xxData?.buttonText,
                                action = null
                            )
                        )
                    )) {
                        // The 5xx retry clears the error and sets loading first, so the error
                        // screen is replaced by the shimmer at once while fetchData runs.
                        viewModel.pdpData.update { it.copy(loading = true, error = null) }

                        viewModel.fetchData(id)
                    }
                }
            }
        }
    }

    // The popup type name goes through PopUpType.valueOf, which throws IllegalArgumentException
    // for a name matching no constant. The scale-animated popup is composed only once an asset has
    // loaded, and its text comes from the pdp section of the page config.
    pdpErrorUiState?.popUpType?.let { typePopUp ->
        if (pdpData.asset != null) {
            ShowPopUpComposableWithScaleAnimationWalletUpdated(
                PopUpType.valueOf(typePopUp), PostResponse(
                    heading = GetPageConfig().pdp.heading,
                    subheading = GetPageConfig().pdp.subheading,
                    setupSvgLottieImage = GetPageConfig().pdp.imageData, actions = listOf(
                        ButtonAction(
                            label = GetPageConfig().pdp.outOfBudgetButtonText,
                            action = null
                        )
                    )
                ), onButtonClick = {

                }
            )
        }
    }

    // The content branch runs only with a non-null asset. It is wrapped in the same theme and page
    // background as the error screen.
    pdpData.asset?.let { pdpResponse ->
        MaterialTheme(colorScheme = CustomColors.ColorScheme) {
            Box(GetPageConfig().defPageBg) {


                // These two remembered flags are local to the asset branch. They reset to false if
                // the asset becomes null and later returns.
                val dialogVisibilityState = remember { mutableStateOf(false) }
                var showRegistrationSheet by remember { mutableStateOf(false) }

                // Only Contest has content here, and only when the asset carries metaData. Every
                // other ListingPageType renders an empty page body, although the registration
                // sheet below is still composed.
                when (type) {
                    Contest -> pdpResponse.metaData?.let {
                        ContestPdpContentView(
                            item = pdpResponse,
                            details = pdpResponse.metaData,
                            onClick = onClick,
                            viewModel = viewModel
                        )
                    }
                     else -> {}
                }

                // The sheet is always composed and told whether to show through
                // showRegistrationSheet. A successful registration refetches the page so the
                // updated asset replaces the current one.
                RegistrationFormSheet(
                    showSheet = showRegistrationSheet,
                    onDismiss = { showRegistrationSheet = false },
                    onRegistrationSuccess = {
                        viewModel.fetchData(id)
                    },
                    viewModel = viewModel,
                    onClick = onClick
                )

                // When the dialog flag is raised, the pdp popup config is pushed into popUpData
                // and the flag is lowered in the same composition. This makes it a one-shot
                // trigger rather than a lasting visible state.
                if (dialogVisibilityState.value) {
                    //view model data
                    if (pdpData.asset != null)
                        viewModel.popUpData.update {
                            GetPageConfig().pdp
                        }
                    dialogVisibilityState.value = false
                }
            }
        }
    }
}

/**
 * Renders the loaded PdpData. Shortlisting is coordinated through three remembered values:
 * isFavorite holds the displayed state, favoriteLoadingAction requests a toggle, and
 * favoriteToggleAction records which toggle was asked for. A LaunchedEffect keyed on the request
 * performs the toggle and resets the request.
 */
@Composable
fun PdpContentViewFromScarts(
    item: PdpData,
    details: Any,
    viewModel: BasePdpViewModel,
    type: ListingPageType,
    onClick: (PdpClickActions) -> Unit
) {
    // dialogVisibilityState is shared with the PopUp at the bottom of the screen, and that popup's
    // button handler sets it back to false.
    val dialogVisibilityState = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // showPopup both shows the inline shortlist card and, as a key of the toggle effect below,
    // holds back further favorite toggles while the card is open.
    var showPopup by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the page-load analytics event fires once per entry of this composable into
    // composition, not on recomposition.
    LaunchedEffect(Unit) {
        AnalyticsManager().logPDPPageLoad(
            productType = getProductType(type),
            productId = viewModel.id,
            action = "page_load")
    }
    // The initial favorite state is read from the view model once per item.id. A different item
    // recreates the state, while changes on the view model's side do not refresh it here.
    val isFavorite = remember(item.id) { mutableStateOf(viewModel.isFavoriteFlow(type, item.id)) }
    val favoriteLoadingAction = remember { mutableStateOf(false) }
    // None means no toggle is pending. The title band's shortlist callback sets this before
    // raising favoriteLoadingAction, so the effect sees which toggle was requested.
    val favoriteToggleAction = remember { mutableStateOf(FavoriteToggleAction.None) }
    // The effect restarts whenever the loading flag or showPopup changes. It acts only when a
    // toggle is pending and the shortlist card is closed, so a request made while the card is open
    // waits until OK or Cancel closes it.
    LaunchedEffect(favoriteLoadingAction.value, showPopup) {
        if (favoriteLoadingAction.value && !showPopup) {
            // toggleFavorite reports the new favorite value through the callback, and the UI state
            // is updated from that value rather than from the requested action.
            viewModel.toggleFavorite(type, item) {
                isFavorite.value = it
                // Shortlist opens the confirmation card, Remove posts the removal toast from the
                // page config, and any other pending value only updates isFavorite.
                when (favoriteToggleAction.value) {
                    FavoriteToggleAction.Shortlist -> showPopup = true
                    FavoriteToggleAction.Remove -> {
                        viewModel.toast.update { GetPageConfig().shortlistToastMessages.removedFromShortlist }
                    }

                    else -> {}
                }
                // Clearing the request changes the effect key, so the effect relaunches but does
                // nothing because the loading flag is now false. This keeps one click from
                // producing more than one toggle.
                favoriteLoadingAction.value = false
                favoriteToggleAction.value = FavoriteToggleAction.None
            }
        }
    }
    MaterialTheme(colorScheme = CustomColors.ColorScheme) {
        Box(GetPageConfig().defPageBg) {
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .padding(horizontal = GetPageConfig().baseHorizontal)
                    .onGloballyPositioned {

                        // Scroll state is sampled from the LazyListState whenever this positioning
                        // callback runs, and the result is turned into a hero expansion fraction
                        // stored in pdpData.
                        val offset = listState.firstVisibleItemScrollOffset

                        // The size of the first visible item is looked up in visibleItemsInfo by
                        // its index. It falls back to 0 when that item is not in the current
                        // layout info.
                        val itemSize =
                            listState.firstVisibleItemIndex.let { idx -> listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == idx }?.size ?: 0 }
                        val index = listState.firstVisibleItemIndex
                        // update applies the copy atomically to the StateFlow. Returning the same
                        // state object leaves the value unchanged, so collectors are not notified.
                        viewModel.pdpData.update { state ->
                            when (index) {
                                // While the header item is first, the fraction is its remaining
                                // visible height over 1400. For example, a 1000px header scrolled
                                // by 300px gives (1000 - 300) / 1400 = 0.5. The value is not
                                // clamped, so a header taller than 1400px gives more than 1.
                                0 -> {
                                    state.copy(
                                        isHeroExpanded = itemSize.minus(offset).toFloat()
                                            .div(1400f)
                                    )
                                }

                                // Once the second item is first, the fraction is forced to 0, but
                                // only if it is not 0 already. That avoids writing an identical
                                // copy on every callback.
                                1 -> {
                                    if (viewModel.pdpData.value.isHeroExpanded != 0f) {
                                        state.copy(
                                            isHeroExpanded = 0f
                                        )
                                    } else {
                                        state
                                    }
                                }

                                else -> {
                                    state
                                }
                            }

                        }


                    },
            ) {
                //header
                item {
                    Column(
                        modifier = Modifier
                    ) {
                        // The hero image appears only when both the ImageIos entry and its url are
                        // present. Otherwise the header starts directly with the title row.
                        item.imageData?.ImageIos?.let {

                            it.url?.let { it1 ->

                                Box(
                                    modifier = Modifier.padding(
                                        start = 5.dp,
                                        end = 5.dp,
                                        bottom = 10.dp
                                    )
                                ) {

                                    // The image is fixed at 400dp high. Its measured pixel height
                                    // is written to pdpHeroInfo.imageHeight, where the collapsing
                                    // header reads it from the view model. Tapping forwards the
                                    // url as onImageClicked, and refresh calls viewModel.onReload.
                                    PdpImageFromScarts(
                                        it1,
                                        it.placeHolder, it.isLoaded,
                                        modifier = Modifier
                                            .height(400.dp)
                                            .shadow(
                                                elevation = 2.dp,
                                                shape = RoundedCornerShape(24.dp),
                                                clip = false,
                                                spotColor = CustomColors.getHeadingColor()
                                            )
                                            .fillMaxWidth()
                                            .onSizeChanged {
                                                // onSizeChanged fires on the first layout and on
                                                // every later size change, so imageHeight tracks
                                                // rotation or width changes too.
                                                viewModel.pdpHeroInfo.update { info ->
                                                    info.copy(
                                                        imageHeight = it.height
                                                    )
                                                }

                                            },
                                        onImageCLick = {
                                            onClick(PdpClickActions.onImageClicked(it1))
                                        },
                                        onRefresh = {
                                            viewModel.onReload()
                                        },
                                        isError = item.isError,
                                    )
                                }

                            }

                        }
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The title column takes the width left over by the icon row, through
                            // weight(1f). Its pixel width is stored as pdpHeroInfo.textWidth.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .onSizeChanged {
                                        viewModel.pdpHeroInfo.update { info ->
                                            info.copy(textWidth = it.width)
                                        }

                                    }
                            ) {
                                item.header?.text?.let {
                                    Text(
                                        text = it,
                                        style = Typography.NunitoSans().SemiBold_H20,
                                        color = CustomColors.getHeadingColor()
                                    )
                                }

                            }

                            //icons section for circular shape
                            Row(
                                modifier = Modifier.wrapContentWidth(),
                                horizontalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // Each icon becomes a 30dp rounded button. A missing placeholder
                                // becomes an empty string rather than null.
                                item.iconList.forEach { icon ->
                                    val placeholder = icon.name?.placeHolder ?: ""

                                    CoilImage(
                                        image = icon.name?.images?.url,
                                        modifier = Modifier
                                            .size(30.dp)
                                            .background(
                                                CustomColors.getSecondaryGrey().copy(alpha = 0.2f),
                                                shape = RoundedCornerShape(50.dp)
                                            )
                                            .padding(5.dp)
                                            .noRippleClickable {
                                                // The click type stays an empty string unless the
                                                // icon's action is a PdpAction.VideoType, in which
                                                // case it becomes "Video". A null action passes
                                                // through as null.
                                                var type = ""
                                                icon.name?.actions?.action?.let {
                                                    if (it is PdpAction.VideoType) {
                                                        type = "Video"
                                                    }
                                                }
                                                // The title is built with toString() on a nullable
                                                // text, so a missing header text is sent as the
                                                // literal "null".
                                                onClick(
                                                    PdpClickActions.onIconClicked(
                                                        title = icon.header?.text.toString(),
                                                        type = type,
                                                        action = icon.name?.actions?.action
                                                    )
                                                )

                                            },
                                        placeHolder = placeholder,
                                        contentDescription = null,
                                        contentScale = ContentScale.FillWidth,
                                        isError = item.isError
                                    )
                                }

                            }
                        }


                        //cta text with hours
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                        ) {
                            // The tag strip sits on the section background with 4dp corners. Its
                            // top padding plus vertical padding give 14dp above it and 6dp below.
                            Row(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .padding(vertical = 6.dp)
                                    .background(
                                        GetPageConfig().sectionBgColor,
                                        shape = RoundedCornerShape(4.dp),
                                    ),
                                verticalAlignment = Alignment.CenterVertically,

                                ) {
                                // The tag icon and label render only when a tag exists. A null tag
                                // text is shown as "null" because toString() is applied to the
                                // nullable value.
                                item.tag?.let {
                                    CoilImage(
                                        image = it.icon?.url,
                                        modifier = Modifier.padding(start = 6.dp),
                                        placeHolder = it.icon?.placeHolder ?: "",
                                        contentDescription = null,
                                        contentScale = ContentScale.FillBounds,
                                        isError = item.isError
                                    )
                                    Text(
                                        text = it.text.toString(),
                                        style = Typography.NunitoSans().Light_h12,
                                        color = CustomColors.getWhiteColor(),
                                        modifier = Modifier.padding(8.dp)
                                    )
                                }

                            }
                        }
                    }
                }


                // The first sticky header holds the transforming banner and the title band, so
                // both stay pinned while the later sections scroll under them.
                stickyHeader {
                    val width = remember { mutableStateOf(0) }
                    val bannerHeight = 55.dp
                    // shouldRender latches the first non-zero animated value and returns to 0 when
                    // the animation reaches 0. It records whether the banner has started to
                    // expand, not how far.
                    val shouldRender = remember { mutableStateOf(0f) }
                    // This animates toward the isHeroExpanded fraction computed in the positioning
                    // callback above, using a low-stiffness spring. For example, a jump from 0.5
                    // to 0 eases down instead of snapping.
                    val scaleValue =
                        animateFloatAsState(
                            targetValue = viewModel.pdpData.collectAsState().value.isHeroExpanded,
                            animationSpec = spring(
                                stiffness = Spring.StiffnessLow
                            ),
                        )

                    // Keyed on the animated value, so it runs on every animation frame that
                    // changes the value. It writes only on the two crossings between zero and
                    // non-zero.
                    LaunchedEffect(scaleValue.value){
                        if (scaleValue.value > 0f && shouldRender.value == 0f) {
                            shouldRender.value = scaleValue.value
                        }else if(scaleValue.value == 0f && shouldRender.value != 0f){
                            shouldRender.value = 0f
                        }
                    }

                    Column(
                        modifier = Modifier
                            .noRippleClickable { }
                    ) {
                        // The banner receives the animated fraction as showCongratulateBanner and
                        // reports its measured height into pdpHeroInfo.bannerHeight. With no
                        // transformingBand, nothing is drawn above the title band.
                        item.transformingBand?.let {
                                AnimatedBanner(
                                    width = width,
                                    bannerStyle = it.bannerStyle,
                                    showCongratulateBanner = scaleValue.value ,
                                    text = it.text,
                                    bannerHeight = bannerHeight,
                                    onSizeChanged ={
                                        viewModel.pdpHeroInfo.update { info ->
                                            info.copy(bannerHeight = it)
                                        }
                                    }
                                ) {

                                }

                        }


                        // Main logo + title/desc + apply


                        PdpTitleBandFromScarts(
                            viewModel.id,
                            item.mainLogoImage?.images?.url,
                            item.mainLogoImage?.placeHolder ?: "",
                            title = item.title?.text ?: "",
                            Utilities.joinWithPeriod(
                                viewModel.pdpData.collectAsState().value.asset?.comingUpFirms,
                                "and"
                            ),
                            ctaText = if (type == ALL) {
                                // For the ALL listing type the CTA shows the config's explore
                                // text. Every other type derives the label from the first primary
                                // action and its success state, and a missing actions object
                                // yields a null CTA text.
                                GetPageConfig().pdp.exploreFirmText
                            } else {
                                // primaryAction[0] is read here and for the colors and premium
                                // below, so the list must hold at least one entry.
                                item.primaryAction[0].actions?.let {
                                    Utilities.getEnrollTextForSuccess(
                                        it.label,
                                        item.primaryAction[0].success
                                    )
                                }
                            },
                            ctaTextColor = item.primaryAction[0].textColor,
                            ctaColor = item.primaryAction[0].color,
                            premium = item.primaryAction[0].let {
                                // PremiumData is remembered against the primary action, so it is
                                // rebuilt only when that action object changes, not on each
                                // recomposition of the sticky header.
                                remember(it) {
                                    PremiumData(
                                        premium = it.premium,
                                        amount = it.amount,
                                        strikethroughAmount = it.actualAmount
                                    )
                                }
                            },
                            onApplyClicked = { onClick(PdpClickActions.onEnrollNowClicked(details)) },
                            shortlistButtonClicked = {
                                favoriteToggleAction.value =
                                    if (it) FavoriteToggleAction.Add else FavoriteToggleAction.Remove
                                favoriteLoadingAction.value = true

                            },
                            shareButtonClicked = {
                                viewModel.pdpData.value.asset?.let {
                                    // Sharing reads the latest asset from pdpData at click time,
                                    // not the item captured when the list was composed. The
                                    // completion callback is empty here.
                                    ShareUtil.sharePage(
                                        GetPageConfig().pdp.shareLink,
                                        it.title?.text.orEmpty(),
                                        it.shareLink
                                    ) {
                                    }
                                }
                            },
                            isError = item.isError,
                            isFavorite = isFavorite.value
                        )

                    }
                }


                // The shortlist confirmation card is inserted as a list item between the sticky
                // header and the sections, so it scrolls with the content instead of overlaying
                // the screen.
                if (showPopup) item {

                    Column(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.5f))
                            .fillMaxSize(), verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Card(
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .padding(vertical = 8.dp, horizontal = 16.dp),
                            colors = CardDefaults.cardColors(containerColor = CustomColors.getWhiteColor()),
                            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                        ) {
                            Column(
                                modifier = Modifier.padding(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                Text(
                                    text = GetPageConfig().shortlistToastMessages.saveToShortlist,
                                    style = Typography.NunitoSans().SemiBold_H16,
                                    color = CustomColors.getPrimaryColor(),
                                    modifier = Modifier
                                        .padding(vertical = 16.dp)
                                        .fillMaxWidth()
                                )
                                Text(
                                    text = GetPageConfig().shortlistToastMessages.youWillReceiveNotifications,
                                    style = Typography.NunitoSans().Light_h14,
                                    color = CustomColors.getTextColor(),
                                    modifier = Modifier
                                        .padding(vertical = 16.dp)
                                        .fillMaxWidth()
                                )

                                // Buttons
                                Row(
                                    modifier = Modifier.padding(horizontal = 10.dp),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                                ) {

                                    // Both OK and Cancel only set showPopup back to false. Closing
                                    // the card also lets the toggle effect resume any request made
                                    // while it was open.
                                    Button(
                                        onClick = { showPopup = false },
                                        colors = ButtonDefaults.buttonColors(containerColor = CustomColors.getBlueColor()),
                                        modifier = Modifier
                                            .weight(1f)
                                            .border(
                                                1.dp,
                                                CustomColors.getPrimaryColor(),
                                                RoundedCornerShape(4.dp)
                                            ),
                                        shape = RoundedCornerShape(4.dp)
                                    ) {
                                        Text(text = "OK", color = CustomColors.getWhiteColor())
                                    }

                                    Button(
                                        onClick = { showPopup = false },
                                        colors = ButtonDefaults.buttonColors(containerColor = CustomColors.getWhiteColor()),
                                        modifier = Modifier
                                            .weight(1f)
                                            .border(
                                                1.dp,
                                                CustomColors.getBlueColor(),
                                                RoundedCornerShape(4.dp)
                                            ),
                                        shape = RoundedCornerShape(4.dp)
                                    ) {
                                        Text(
                                            text = "Cancel",
                                            color = CustomColors.getBlueColor()
                                        )

                                    }
                                }
                            }
                        }
                    }
                }

                // Expandable Apply sections
                item {
                    // The overview accordion shows only when the overview's text is non-empty, but
                    // the section displays title and description, which fall back to empty
                    // strings.
                    item.overview?.let {
                        if (!it.text.isNullOrEmpty()) {
                            ExpandableSectionNew(
                                it.title.orEmpty(),
                                it.description.orEmpty()
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Apply programs always render, whatever listData holds. A click forwards
                    // onApplyProgramsClicked with no item data.
                    AccordianViewRoundedForScart(
                        title = GetPageConfig().pdp.applyProgramsTitle,
                        listData = item.applyPrograms,
                        onClick = {
                            onClick(PdpClickActions.onApplyProgramsClicked())

                        }
                    )



                    // The compare row appears only when compareContestList is non-null, and its
                    // click handler is empty.
                    item.compareContestList?.let {

                        CompareContestRow(
                            onClick = {}, it
                        )
                    }
                }

                //overall ranking
                item {

                    // OverallRanking receives the whole item and reads the rankings itself. The
                    // null check only decides whether it is drawn.
                    if (item.overallRankingList != null) {

                        OverallRanking(
                            item = item, onClick = onClick
                        )

                    }

                }


                //top creators

                item.topCreatorList?.let {
                    // The top-creators item is added to the list only when topCreatorList is
                    // non-null. Title visibility and text come from the item's showTitle and title
                    // fields.
                    item {

                        Spacer(modifier = Modifier.height(30.dp))
                        AmbassadorsRow(item.showTitle, item.title?.text, item.topCreatorList)
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }

                //tabs
                stickyHeader {
                    Column(
                        modifier = Modifier
                            .background(CustomColors.getWhiteColor())
                            .fillMaxWidth()
                    ) {
                        HorizontalDivider(color = CustomColors.getLightGrey(), thickness = 1.dp)
                        Spacer(modifier = Modifier.height(5.dp))
                        // The second sticky header pins the tab row under the first one. Dividers
                        // and spacers give 1dp + 5dp on each side of the tabs.
                        WeblyticScrollableTabRow(
                            tabTitleList = viewModel.tabTitles,
                            onTabClick = { index ->
                            }
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        HorizontalDivider(color = CustomColors.getLightGrey(), thickness = 1.dp)
                        Spacer(modifier = Modifier.height(0.dp))
                    }
                }


                item {
                    // The selected tab comes from tabIndex indexed into tabTitles, so tabIndex
                    // must stay within the list's bounds. The tab's key is matched against
                    // TabItemType names, and a key matching none of them renders nothing.
                    when (viewModel.tabTitles[viewModel.tabIndex.collectAsState().value].key) {
                        TabItemType.Overlap.name ->
                            item.comingUpCreatorsData?.let { it1 ->
                                CreatorStoryComposable(
                                    creatorsData = it1, onClick = onClick,
                                    viewModel = viewModel
                                )
                            }

                        // The Details tab stacks the about text and the optional sections in a
                        // fixed order. Each optional block appears only when its data is non-null.
                        // Tapping a link segment in the markup opens its content as a URI, and
                        // non-link segments are ignored.
                        TabItemType.Details.name -> {
                            Column {
                                item.aboutCompetition?.let {
                                    Spacer(modifier = Modifier.height(24.dp))
                                    GetMarkUpWithJustifyContent(item.aboutCompetition, {
                                        if (it.isLink)
                                            uriHandler.openUri(it.content)
                                    }, null, false)
                                }
                                Spacer(modifier = Modifier.height(14.dp))
                                AboutBronze(item)
                                Spacer(modifier = Modifier.height(14.dp))
                                item.processData?.let { it1 ->
                                    Spacer(modifier = Modifier.height(14.dp))
                                    ProcessView(processData = it1)
                                }

                                item.additionalBenefitsData?.let { it1 ->
                                    AdditionalBenefit(it1)
                                }
                                item.contestPrizePoolList?.let { it1 ->
                                    ContestPrizePool(it1)
                                }
                                Spacer(modifier = Modifier.height(14.dp))
                                item.prizeCarouselData?.let { it1 ->
                                    PdpPrizeCarousel(it1)
                                }
                                item.submissionGuidelinesListData?.let { it1 ->
                                    SubmissionGuidelines(it1)
                                }
                            }
                        }

                        // Expanding an FAQ logs two events with the same page, id and question
                        // text. The second is sent only when uiSettings is a BaseUiSettings with a
                        // non-null fbAnalytics.
                        TabItemType.FAQ.name -> {
                            Spacer(modifier = Modifier.height(14.dp))
                            item.faqFullData?.list?.let {
                                FAQs(data = it, onExpard = { faq ->
                                    uiSettings.logLeadEvent(
                                        MoEngageAnalyticsLctedoConstants.FAQsClick,
                                        mapOf(
                                            MoEngageAnalyticsLctedoConstants.PageName to type.pageAnalyticsName,
                                            MoEngageAnalyticsLctedoConstants.ActionType to MoEngageAnalyticsLctedoConstants.FAQsClick,
                                            MoEngageAnalyticsLctedoConstants.ID to viewModel.id,
                                            MoEngageAnalyticsLctedoConstants.QuestionNo to faq.text.toString(),
                                            MoEngageAnalyticsLctedoConstants.CourseName to ""
                                        )
                                    )
                                    (viewModel.uiSettings as? BaseUiSettings)?.fbAnalytics?.logAppFbEvent(
                                        MoEngageAnalyticsLctedoConstants.FAQsClick,
                                        mapOf(
                                            MoEngageAnalyticsLctedoConstants.PageName to type.pageAnalyticsName,
                                            MoEngageAnalyticsLctedoConstants.Type to MoEngageAnalyticsLctedoConstants.FAQsClick,
                                            MoEngageAnalyticsLctedoConstants.ID to viewModel.id,
                                            MoEngageAnalyticsLctedoConstants.QuestionNo to faq.text.toString(),
                                        )
                                    )
                                })
                            }
                        }

                        // Cross-compare content renders only for PR pages whose asset has the
                        // ctnData type string "6", or for COURSE pages. The && binds tighter than
                        // ||, so COURSE qualifies on its own.
                        TabItemType.CrossCompare.name -> {
                            Spacer(modifier = Modifier.height(14.dp))
                            if ((type == PR && viewModel.pdpData.collectAsState().value.asset?.ctnData?.type == "6"
                                        || type == COURSE)
                            ) {
                                Spacer(modifier = Modifier.height(14.dp))
                                item.crossCompareData?.let { list ->
                                    CrossSellCompare(
                                        crossCompareList = list,
                                        courseId = id,
                                        uiSettings = viewModel.uiSettings,
                                        onClick = onClick
                                    )
                                }

                            }
                            // Recommendations come from pageData, read with .value rather than
                            // collected, so a later change to pageData alone does not recompose
                            // this tab.
                            viewModel.pageData.value?.recommendationData?.let {
                                RecommendationView(
                                    it,
                                    gotoDetails = { details ->
                                        onClick(PdpClickActions.onRecommendationClicked(details))
                                    },
                                    viewGoldMonthlyPlan = {
                                        onClick(PdpClickActions.onViewAllRecommendations())
                                    },
                                    uiSettings = viewModel.uiSettings
                                )
                            }

                        }
                    }
                }


                //empty view
                item {
                    // The empty view is composed only when the error flag on the item's asset is
                    // set, and it sits in the list after the tab content.
                    if (item.asset.isError)
                        EmptyListingView(
                            GoLearnImageComposable(
                                initialUrl = "https://lottie.host/a8c9be3b-17f6-488c-974c-fe5ba1191291/CKj0BttOWi.lottie"
                            ), color = Color.Transparent
                        )
                }


                //bottom padding
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }

            // The bottom bar is anchored to the bottom of the page box. It slides up from its own
            // full height when an asset is present, and slides down with a fade when the asset
            // becomes null.
            AnimatedVisibility(visible = viewModel.pdpData.collectAsState().value.asset != null,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
                modifier = Modifier.align(Alignment.BottomCenter)) {
                //bottom CTA
                Box(
                    modifier = Modifier
                        .shadow(
                            elevation = 8.dp,
                            shape = RoundedCornerShape(0.dp),
                        )
                        .background(
                            color = CustomColors.getColorPrimaryBorder(),
                            shape = RoundedCornerShape(4.dp)
                        ),
                ) {
                    // The share handler here repeats the title band's share. It also logs a share
                    // event from the completion callback, with the current favorite status,
                    // defaulting to false when it is missing, and the asset title.
                    PdpBottomBar(
                        pdpData = item,
                        onClick = onClick,
                        shareCourse = {
                            viewModel.pdpData.value.asset?.let {
                                ShareUtil.sharePage(
                                    GetPageConfig().pdp.shareLink,
                                    it.title?.text.orEmpty(),
                                    it.shareLink
                                ) {
                                    uiSettings.logLeadEvent(
                                        MoEngageAnalyticsLctedoConstants.ShareShortlist,
                                        mapOf(
                                            MoEngageAnalyticsLctedoConstants.PageName to type.pageAnalyticsName,
                                            MoEngageAnalyticsLctedoConstants.ActionType to MoEngageAnalyticsLctedoConstants.ShareShortlist,
                                            MoEngageAnalyticsLctedoConstants.ID to viewModel.id,
                                            MoEngageAnalyticsLctedoConstants.ShortlistedStatus to (viewModel.pdpData.value.asset?.favoriteData?.isFavorite
                                                ?: false),
                                            MoEngageAnalyticsLctedoConstants.CreatorName to viewModel.pdpData.value.asset?.title?.text.orEmpty(),
                                        )
                                    )
                                }
                            }
                        },
                    )
                }
            }

            // The page popup shares dialogVisibilityState with this screen. Each button result,
            // including PROCEED, clears popUpData and hides the dialog, since the when branches do
            // nothing.
            viewModel.pageData.value?.popUp?.let {
                PopUp(
                    dialogVisibilityState = dialogVisibilityState,
                    popUpData = it, type = type
                ) {
                    when (it) {
                        PopUpButtonClick.PROCEED -> {

                        }

                        PopUpButtonClick.CANCEL -> {}
                        else -> {}
                    }
                    viewModel.popUpData.update { null }
                    dialogVisibilityState.value = false
                }
            }
            // A non-null toast message is shown until its dismiss callback resets the flow to
            // null. That same flow receives the removal message from the favorite toggle.
            viewModel.toast.collectAsState().value?.let {
                ToastPopUpComposable(it, {
                    viewModel.toast.update { null }
                })
            }

        }
    }
}

/**
 * Renders a dark header with an avatar, a title and subtitle, optional info rows and an enroll
 * button. type decides where the subtitle goes and what the button does.
 */
@Composable
fun HeaderSection(
    viewModel: BasePdpViewModel,
    headerInfo: PdpHeaderData,
    type: ListingPageType,
    onClick: (PdpClickActions) -> Unit,
    details: Any
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CustomColors.getTextColor())
            .padding(start = 16.dp, end = 16.dp, top = 30.dp)
    ) {

        // The avatar is a 60dp circle with a translucent white ring. The placeholder repeats the
        // same modifiers so the ring keeps its shape while the image loads. Null image and
        // placeholder values become empty strings.
        LoadImage(headerInfo.image ?: "", placeHolder = {
            Image(
                painter = painterResource(headerInfo.placeholder ?: ""), null, modifier = Modifier.size(
                    60.dp).border(2.dp,
                    Color.White.copy(alpha = 0.4f), CircleShape).clip(CircleShape).background(Color.Transparent)
            )


        }, {}, modifier = Modifier.size(
            60.dp).border(2.dp,
            Color.White.copy(alpha = 0.4f), CircleShape).clip(CircleShape).background(Color.Transparent), contentScale = ContentScale.FillBounds)
        //header
        if (type == Learn) {
            // On Learn pages the subtitle is drawn as a pink pill above the title. A null subtitle
            // shows as "null" here because toString() is used.
            Text(
                headerInfo.subtitle.toString(),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .background(
                        Color(254, 238, 240),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 6.dp),
                color = Color(248, 86, 102),
                fontFamily = Typography.NunitoSans().Light.fontFamily
            )
        }

        // The title falls back to "--" when it is null.
        Text(
            headerInfo.title ?: "--",
            fontSize = 20.sp,
            modifier = Modifier
                .padding(top = 6.dp),
            color = Color.White,
            fontFamily = Typography.NunitoSans().SemiBold.fontFamily,
        )
        // For every type other than Learn, the subtitle goes under the title, with "--" when it is
        // null.
        if (type != Learn) {
            Text(
                headerInfo.subtitle ?: "--",
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400), // Explicitly set to normal (400)
                    fontFamily = Typography.NunitoSans().Bold.fontFamily
                )
            )
        }


        //header info
        headerInfo.headerInfo?.forEach { headerData ->

            //horizontal row with image and column 2 texts
            Row(
                modifier = Modifier
                    .padding(top = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each info row's icon is a local painter resource, and a null image name becomes
                // an empty string.
                Image(
                    painterResource(headerData.image ?: ""), null, modifier = Modifier
                        .size(44.dp)
                )

                Column(
                    modifier = Modifier.padding(start = 10.dp)
                ) {
                    Text(
                        headerData.title ?: "--",
                        fontSize = 14.sp,
                        fontFamily = Typography.NunitoSans().Light.fontFamily,
                        color = Color(255, 255, 255).copy(alpha = 0.8f),
                    )
                    Text(
                        headerData.subtitle ?: "--",
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontFamily = Typography.NunitoSans().SemiBold.fontFamily,
                        color = Color(255, 228, 130)
                    )
                }

            }
        }

        //cta



        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp)
                .background(
                    color = CustomColors.getButtonColor(),
                    shape = RoundedCornerShape(4.dp)
                )
                .background(
                    brush = CustomColors.getButtonColor().GetShimmerEffectForCta(),
                    shape = RoundedCornerShape(4.dp)
                )
                // This removes ripple and click highlight
                .noRippleClickable {
                    // Contest headers register through the view model using headerInfo.id, and the
                    // registration result is forwarded as onRegister together with details.
                    // Workshop and every other type send the same onEnrollNowClicked(details).
                    when (type) {
                        Contest -> {
                            viewModel.registerForContest(
                                headerInfo.id ,
                                registrationCallback = {
                                    onClick(PdpClickActions.onRegister(details, it))

                                }
                            )
                        }

                        Workshop -> {
                            onClick(PdpClickActions.onEnrollNowClicked(details))
                        }

                        else -> {
                            onClick(PdpClickActions.onEnrollNowClicked(details))
                        }
                    }

                }
        ) {

            Text(
                "Enroll Now", fontSize = 18.sp,
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.Center) // Align to the center of the Box
                    .padding(
                        vertical = 16.dp
                    ),
                fontFamily = Typography.NunitoSans().Bold.fontFamily
            )



        }

    }
}
