/*
 * Renders a paged transaction history screen: a white top bar with a back button above a lazy list
 * of transactions. One remembered TransactionHistoryViewModel feeds the screen. Its loading,
 * empty-result, transaction and error observables are copied into Compose state, and page 1 is
 * requested on first composition. Later pages are requested from inside the list as items near its
 * end are composed. A loader shows either below the list or alone while the list is empty.
 */
package com.network.sdk.compose.TransactionHistoryFrame

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.theme.getSemiBold

import com.network.sdk.compose.Utils.LoaderCompose
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.Transaction
import org.jetbrains.compose.resources.painterResource

/**
 * Shared top bar: the title is styled black semibold 16sp, and the navigation icon calls
 * onBackPressed, which does nothing by default.
 */
@Composable
fun Toolbar(title: String, onBackPressed: () -> Unit = {}) {
    TopAppBar(
        title = {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Typography.getSemiBold()
                )
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onBackPressed
            ) {
                Icon(painter = painterResource("back_btn.xml"), contentDescription = "Back")
            }
        },
        backgroundColor = Color.White) //color of the Appbar
}


/**
 * The caller supplies the repository used for every page request, a toast callback that receives
 * error strings, and the back action.
 */
@Composable
fun TransactionHistoryCompose(
    repository: CoreRepository,
    toast: (String) -> Unit,
    backBtnTapped:()->Unit
) {
    // remember keeps the same model across recompositions, so its observers and paging position
    // are not recreated on every redraw.
    val model = remember { TransactionHistoryViewModel() }
    val loading = remember { mutableStateOf(false) }
    val noHistoryFound = remember { mutableStateOf(false) }
    val transactionList = remember { mutableStateOf(emptyList<Transaction>()) }

    // Keyed on the model, so the observers are registered once for this model instance and push
    // each new value into the Compose state above, which triggers recomposition.
    LaunchedEffect(model) {
        model.noHistoryFound.addObserver { noHistoryFound.value = it }
        model.loading.addObserver { loading.value = it }
        model.transactions.addObserver { transactionList.value = it }
        // Error strings go straight to the caller's toast callback instead of into Compose state.
        model.error.addObserver(toast)
    }

    // Keyed on Unit, so only the first page is fetched here, once per entry into composition.
    LaunchedEffect(Unit) {
        model.getTransactionList(repository,1)
    }

    Scaffold(
        topBar = {
            Toolbar(
                title = "Transactions",
                onBackPressed = backBtnTapped
            )
        }, content = {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 0.dp,
                        vertical = 20.dp
                    )

            ) {
                LazyColumn {
                    itemsIndexed(transactionList.value) { index, item ->
                        // Request the next page shortly before the end of the list is reached
                        if (index == transactionList.value.size - 2) {
                            // With 10 transactions, composing index 8 triggers this call, and it
                            // runs again each time that item is recomposed. A one-item list never
                            // matches, because the target index would be -1.
                            model.onLoadNextPage(repository)
                        }
                        TransactionItem(item)
                    }
                    // Footer slot: the paging loader appears after the rows only once at least one
                    // transaction exists.
                    item {
                        if (transactionList.value.isNotEmpty()) {
                            LoaderCompose(loading.value)
                        }
                    }
                }

                // While no rows exist, the loader is drawn in the Box instead of in the footer, so
                // only one of the two loader placements is active at a time.
                if (transactionList.value.isEmpty()) {
                    LoaderCompose(loading.value)
                }

                // Driven only by the model's flag, not by the list size, and drawn centred over
                // the list area.
                if (noHistoryFound.value) {
                    Text(
                        text = "No transaction found",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(18.dp),
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontFamily = Typography.getSemiBold(),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        })
}
