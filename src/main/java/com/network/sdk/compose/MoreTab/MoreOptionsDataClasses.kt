/*
 * Holds, as fixed data, the entries of the More tab: section headings, the grids of option cards
 * under them, and a final login entry. Each entry is a MoreOptions whose type shows which field of
 * its MoreOptionsData is set: title for TITLE and LOGIN entries, optionList for GRID entries.
 */
package com.network.sdk.compose.MoreTab

var moreOptions = listOf(
    MoreOptions(
        type = MoreOptionsType.TITLE,
        options = MoreOptionsData(title = "Offerings")
    ),
    MoreOptions(
        type = MoreOptionsType.GRID,
        options = MoreOptionsData(
            optionList = listOf(
                MoreOptionsList(
                    icon = "more_learn.xml",
                    name = "Learn",
                    clickEvents = MoreCardClickEvents.LearnClicked
                ), MoreOptionsList(
                    icon = "more_work.xml", name = "Work",
                    clickEvents = MoreCardClickEvents.WorkClicked
                ), MoreOptionsList(
                    icon = "more_contests.xml", name = "Contests",
                    clickEvents = MoreCardClickEvents.Contents
                ), MoreOptionsList(
                    icon = "more_workshops.xml", name = "Workshop",
                    clickEvents = MoreCardClickEvents.WorkshopClicked
                ), MoreOptionsList(
                    icon = "more_commnity.xml", name = "Community",
                    clickEvents = MoreCardClickEvents.CommunityClicked
                )
            )
        )
    ),
    MoreOptions(
        type = MoreOptionsType.TITLE,
        options = MoreOptionsData(title = "More from us")
    ),
    MoreOptions(
        type = MoreOptionsType.GRID,
        options = MoreOptionsData(
            optionList = listOf(
                MoreOptionsList(
                    icon = "more_uc.png", name = "Lumacademy",
                    clickEvents = MoreCardClickEvents.UnluClassClicked
                ), MoreOptionsList(
                    icon = "more_sync.xml", name = "Sync",
                    clickEvents = MoreCardClickEvents.SyncClicked
                )
            )
        )
    ),
    MoreOptions(
        type = MoreOptionsType.TITLE,
        options = MoreOptionsData(title = "Settings")
    ),
    MoreOptions(
        type = MoreOptionsType.GRID,
        options = MoreOptionsData(
            optionList = listOf(
                MoreOptionsList(
                    icon = "more_account_settings.xml", name = "Account",
                    clickEvents = MoreCardClickEvents.AccountClicked
                ),
                MoreOptionsList(
                    icon = "more_transactions.xml", name = "Transaction history",
                    clickEvents = MoreCardClickEvents.TransactionHistoryClicked
                ),
                MoreOptionsList(
                    icon = "more_referral.xml", name = "Referral",
                    clickEvents = MoreCardClickEvents.ReferralClicked
                ), MoreOptionsList(
                    icon = "more_blog.xml", name = "Blog",
                    clickEvents = MoreCardClickEvents.BlogClicked
                ), MoreOptionsList(
                    icon = "more_copyright.xml", name = "Copyright\npolicy",
                    clickEvents = MoreCardClickEvents.CopyrightClicked
                ),
                MoreOptionsList(
                    icon = "more_support.xml", name = "Help &\nSupport",
                    clickEvents = MoreCardClickEvents.HelpAndSupport
                ), MoreOptionsList(icon = "more_logout.xml", name = "Logout")
            )
        )
    ),
    MoreOptions(
        type = MoreOptionsType.LOGIN,
        options = MoreOptionsData(title = "Login")
    )
)
