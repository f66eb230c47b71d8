package com.solnolix.unluclass

import com.network.sdk.response.unluClass.FeedObjectInterface

// Rows of the class and fellowship feeds that carry no data: the adapters pick their view holders by type.

class FooterText : FeedObjectInterface

class CommingSoonCard : FeedObjectInterface

class CompleteYourProfile : FeedObjectInterface

class EnrolledClasses : FeedObjectInterface

class RecentLaunchClasses : FeedObjectInterface

class UnluClassHeader : FeedObjectInterface

class FreePass : FeedObjectInterface

class UnluCourseBanner : FeedObjectInterface

class UnluReferClass : FeedObjectInterface

class FellowshipFooterText : FeedObjectInterface

class FellowshipMoreClasses : FeedObjectInterface

class FellowshipWhatsappQueries : FeedObjectInterface
