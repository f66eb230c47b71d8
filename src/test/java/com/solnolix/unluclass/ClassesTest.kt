package com.solnolix.unluclass

import android.app.Application
import com.solnolix.communities.CommunityStandIn
import com.solnolix.communities.awaitValue
import com.solnolix.unluclass.commonMoreClassSection.MoreClassViewModel
import com.solnolix.unluclass.fragments.masterclass.MyCLasseBSViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The classes' jobs through their view models against the backend stand-in, signed in as asha (bought c1 and f1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassesTest {
    private lateinit var standIn: CommunityStandIn

    @Before
    fun start() {
        standIn = CommunityStandIn()
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun seeMyClassesAndCourses() {
        val myClasses = MyCLasseBSViewModel(standIn.repository)
        myClasses.getPurchasedUnluClass()
        assertEquals(listOf("c1"), myClasses.myUnluClassList.awaitValue().payload!!.map { it._id })
        myClasses.getPurchasedUnluCourse()
        assertEquals(listOf("f1"), myClasses.myUnluCourseList.awaitValue().payload!!.map { it._id })
    }

    @Test
    fun discoverMoreClasses() {
        val moreClasses = runBlocking { MoreClassViewModel(standIn.repository).getUnluClass("c1") }
        assertEquals(listOf("c2"), moreClasses!!.map { it!!._id })
    }
}
