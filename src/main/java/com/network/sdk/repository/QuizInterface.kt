/*
 * Declares the suspending quiz calls: landing data, paged history, rewards and leaderboard, a
 * quiz's questions, and saving a score. The payload types used here are non-nullable.
 */
package com.network.sdk.repository

import com.network.sdk.response.quiz.LeaderboardResponse
import com.network.sdk.response.quiz.QuestionsResponse
import com.network.sdk.response.quiz.QuizHistory
import com.network.sdk.response.quiz.QuizLandingResponse
import com.network.sdk.response.quiz.UserRewardResponse

interface QuizInterface {
     suspend fun getQuizLanding(): Response<QuizLandingResponse>
     suspend fun getQuizHistory(
         page: Int,
         pageSize: Int,
     ): Response<QuizHistory>

     suspend fun getUserRewards(
         page: Int,
         pageSize: Int,
     ): Response<UserRewardResponse>

     suspend fun getLeaderboard(
         quizId: String?,
         page: Int,
         pageSize: Int,
     ): Response<LeaderboardResponse>

     suspend fun getQuestions(quizId: String?): Response<QuestionsResponse>

     /**
      * Returns Unit rather than a Response, so callers get no status, code or message back from
      * saving.
      */
     suspend fun saveScore(
         quizId: String?,
         timeTaken: String?,
         attemptId: String?,
         answers: List<HashMap<String, String>>?,
     )
}
