/*
 * Holds fixed data for screens: labels resolved through getS, count choices, three community
 * banners, and country entries parsed from an XML asset, plus a helper that flattens a stack
 * trace. Because it is an object, isCommunityPostVideoMute is one mutable flag shared by every
 * caller in the process. Each getter builds a new list on every call, so callers may change what
 * they receive without affecting later calls.
 */
package com.solnolix.utils

import android.content.Context
import com.solnolix.R
import com.solnolix.models.CelebCategory
import com.solnolix.models.CelebVideo
import com.solnolix.models.JoinCommunityBanner
import com.solnolix.utils.Utils.getS
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node

object Mockers {
    const val BOTTOM_SHEET_TAG = "bs"

    /**
     * Starts muted; any caller can flip it, and the value stays until changed again.
     */
    var isCommunityPostVideoMute: Boolean = true
    /**
     * Appends each frame's text with no separator or line break, so two frames come out joined
     * directly; a null or empty array yields an empty string.
     */
    fun buildStackTraceString(traceArray: Array<StackTraceElement>?): String {
        val stringBuilder = StringBuilder()
        if (traceArray != null && traceArray.isNotEmpty()) for (traceElement in traceArray) stringBuilder.append(
            traceElement.toString()
        )
        return stringBuilder.toString()
    }

    /**
     * Four labels in a fixed order, resolved through getS each time the method runs.
     */
    fun getCategoryList(): ArrayList<String> {
        val categoryList = ArrayList<String>()
        categoryList.add(getS(R.string.pick_of_the_week));
        categoryList.add(getS(R.string.newly_launched));
        categoryList.add(getS(R.string.hours_delivery));
        categoryList.add(getS(R.string.trending));
        return categoryList
    }


    // Returns the last category with the given id; throws if there is none.
    fun getMockCategory(categoryID: String): CelebCategory {
        var category: CelebCategory? = null
        for (item in getMockCategories()) {
            if (item.id == categoryID) {
                category = item
            }
        }
        return category!!
    }
    /**
     * Both return a new empty list on each call.
     */
    fun getMockCelebVideos() = arrayListOf<CelebVideo>();

    fun getMockCategories() = arrayListOf<CelebCategory>();
    /**
     * Six choices; the last, "5+", is not a number, so the whole list holds strings.
     */
    fun getMockNos(): ArrayList<String> {
        val nos = arrayListOf<String>()
        nos.add("1");
        nos.add("2");
        nos.add("3");
        nos.add("4");
        nos.add("5");
        nos.add("5+");
        return nos;
    }

    fun getMockOccasions(): ArrayList<String> {
        val occasions = arrayListOf<String>();
        occasions.add(getS(R.string.congratulations));
        occasions.add(getS(R.string.birthday));
        occasions.add(getS(R.string.anniversary));
        occasions.add(getS(R.string.other));
        return occasions;
    }

    /**
     * Each banner pairs a drawable, a title and a body text; the list keeps this insertion order.
     */
    fun getCommunityBannerList(): ArrayList<JoinCommunityBanner> {
        val joinCommunityBannerList = ArrayList<JoinCommunityBanner>()
        joinCommunityBannerList.add(
            JoinCommunityBanner(
                R.drawable.ic_rocket,
                "Explore & Launch",
                "With Unlu, you can choose your own learning path & follow the creative process which was followed by world-class leaders. As you explore & grow with our community, you can start experiential learning by meeting fellow creators, participating in day-to-day contests, & clarify ideas through 1:1 conversations."
            )
        );
        joinCommunityBannerList.add(
            JoinCommunityBanner(
                R.drawable.ic_connect,
                "Build Deep Connections",
                "Unlu is the place where writers, actors, singers, creators, and content investors connect. When you join Unlu, you’ll be part of this growing community of the world’s top creators which will help you accelerate your path forward."
            )
        );
        joinCommunityBannerList.add(
            JoinCommunityBanner(
                R.drawable.ic_glowing_bulb,
                "Learn & Grow",
                "Our unluclass & workshops are designed to help you move forward as you keep engaging. If you engage with your cohort regularly, participate in learning and action sessions, and make an effort to connect with people 1:1, the value of your experience will compound exponentially."
            )
        );
        return joinCommunityBannerList
    }


    /**
     * Reads the asset again on every call; a missing asset or malformed XML throws. For each item
     * element it takes the text of the first name and the first code child and joins them with one
     * space, so a name of X and a code of +1 gives "X +1".
     */
    fun getCountryCodeList(context: Context): ArrayList<String> {
        val countryCodeList = ArrayList<String>()

        val xmlData = context.assets.open("country_code_list.xml")
        val documentBuilderFactory = DocumentBuilderFactory.newInstance()
        val documentBuilder = documentBuilderFactory.newDocumentBuilder()
        // use closes the asset stream once parsing ends, even if parse throws.
        val document = xmlData.use { documentBuilder.parse(it) }
        val nodes = document.getElementsByTagName("item")
        for (i in 0 until nodes.length) {
            if (nodes.item(0).nodeType == Node.ELEMENT_NODE) {
                val element = nodes.item(i) as Element

                val child1 = element.getElementsByTagName("name")
                // Throws if an item lacks a name or code element, or if that element has no text
                // child.
                val child1Name = child1.item(0).childNodes.item(0).nodeValue
                val child2 = element.getElementsByTagName("code")
                val child2Name = child2.item(0).childNodes.item(0).nodeValue
                countryCodeList.add("$child1Name $child2Name")
            }
        }
        return countryCodeList
    }
}
