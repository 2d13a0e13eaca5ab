/*
 * Tests the AppResult helpers. fromResponse turns an HTTP outcome into a status. wrapAction,
 * fromAction and fromAsyncAction turn thrown exceptions into failures, keeping the same exception
 * as the cause. transform, flatTransform and flatCombine map successes, pass failures through
 * untouched and turn exceptions thrown in their lambdas into failures. onSuccess and onFailure
 * return their receiver. getOrElse retries its fallback once when that fallback throws.
 */
package net.elnebex.remote.appresult

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import net.elnebex.remote.appresult.extension.flatCombine
import net.elnebex.remote.appresult.extension.flatTransform
import net.elnebex.remote.appresult.extension.fromAction
import net.elnebex.remote.appresult.extension.fromAsyncAction
import net.elnebex.remote.appresult.extension.fromResponse
import net.elnebex.remote.appresult.extension.getOrElse
import net.elnebex.remote.appresult.extension.notFound
import net.elnebex.remote.appresult.extension.onFailure
import net.elnebex.remote.appresult.extension.onSuccess
import net.elnebex.remote.appresult.extension.success
import net.elnebex.remote.appresult.extension.transform
import net.elnebex.remote.appresult.extension.userError
import net.elnebex.remote.appresult.extension.wrapAction
import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.appresult.model.AppResultError
import net.elnebex.remote.appresult.model.AppResultStatus.CANCELED
import net.elnebex.remote.appresult.model.AppResultStatus.GENERAL_ERROR
import net.elnebex.remote.appresult.model.AppResultStatus.IO_ERROR
import net.elnebex.remote.appresult.model.AppResultStatus.NETWORK_ERROR
import net.elnebex.remote.appresult.model.AppResultStatus.NOT_FOUND
import net.elnebex.remote.appresult.model.AppResultStatus.SUCCESS
import net.elnebex.remote.appresult.model.AppResultStatus.TIMEOUT_ERROR
import net.elnebex.remote.appresult.model.AppResultStatus.USER_ERROR
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class AppResultTest {

    private fun <T> status(result: AppResult<T>) = result.status
    /**
     * The cast throws ClassCastException for a success, so call this only on results expected to
     * fail.
     */
    private fun <T> cause(result: AppResult<T>) = (result as AppResult.Failure).error.cause

    @Test
    fun fromResponseGivesTheStatusThatFitsTheHttpOutcome() = runBlocking<Unit> {
        // A non-2xx response with a "{}" body; only the code matters to the status.
        fun error(code: Int) = Response.error<String>(code, "{}".toResponseBody())

        assertEquals(AppResult.Success(SUCCESS, "body"), AppResult.fromResponse { Response.success("body") })
        // A successful response with a null body still yields GENERAL_ERROR, not a success.
        assertEquals(GENERAL_ERROR, status(AppResult.fromResponse { Response.success<String>(204, null) }))
        val notFound = AppResult.fromResponse { error(404) }
        assertEquals(NOT_FOUND, notFound.status)
        // The failure keeps the HttpException, so the HTTP code can still be read from the cause.
        assertEquals(404, (cause(notFound) as HttpException).code())
        assertEquals(USER_ERROR, status(AppResult.fromResponse { error(400) }))
        // Worked codes: 404 gives NOT_FOUND, 400 gives USER_ERROR and 500 gives GENERAL_ERROR.
        assertEquals(GENERAL_ERROR, status(AppResult.fromResponse { error(500) }))
        val thrown = IOException("offline")
        val io = AppResult.fromResponse<String> { throw thrown }
        // The thrown exception's message becomes the error message, and the same instance becomes
        // the cause.
        assertEquals(AppResult.Failure<String>(IO_ERROR, AppResultError("offline", thrown)), io)
    }

    @Test
    fun wrapAndFromActionCatchExceptionsAsFittingFailures() = runBlocking<Unit> {
        assertEquals(AppResult.Success(SUCCESS, 1), AppResult.wrapAction { 1 })
        // SocketTimeoutException and ConnectException are both IOExceptions, yet they map to their
        // own statuses; only a plain IOException gives IO_ERROR.
        val kinds = listOf(
            SocketTimeoutException() to TIMEOUT_ERROR,
            CancellationException() to CANCELED,
            ConnectException() to NETWORK_ERROR,
            IOException() to IO_ERROR,
            HttpException(Response.error<Any>(404, "".toResponseBody())) to NOT_FOUND,
            IllegalStateException() to GENERAL_ERROR,
        )
        for ((exception, expected) in kinds) {
            val result = AppResult.wrapAction<Int> { throw exception }
            // Passing the exception's text as the message names the failing case in the assertion
            // output.
            assertEquals(exception.toString(), expected, result.status)
            assertSame(exception, cause(result))
        }
        // An exception without a message is named by its class.
        assertEquals("java.lang.IllegalStateException",
            (AppResult.wrapAction<Int> { throw IllegalStateException() } as AppResult.Failure).error.message)

        assertEquals(AppResult.Success(SUCCESS, 2), AppResult.fromAction { 2 })
        assertEquals(IO_ERROR, status(AppResult.fromAction<Int> { throw IOException() }))
        assertEquals(AppResult.Success(SUCCESS, 3), AppResult.fromAsyncAction { 3 })
        // fromAction and fromAsyncAction follow the same exception mapping as wrapAction.
        assertEquals(NETWORK_ERROR, status(AppResult.fromAsyncAction<Int> { throw ConnectException() }))
    }

    @Test
    fun transformsMapSuccessesAndCarryFailuresUnchanged() {
        val failure: AppResult<Int> = AppResult.notFound("missing")
        assertEquals(AppResult.Success(SUCCESS, "2"), AppResult.success(2).transform { it.toString() })
        // The pair overload destructures the success value: 2 and 3 give 5.
        assertEquals(AppResult.Success(SUCCESS, 5), AppResult.success(2 to 3).transform { a, b -> a + b })
        assertEquals(failure, failure.transform<Int, String> { error("not called") })
        // An exception thrown inside transform becomes a failure, with the same mapping as
        // wrapAction.
        assertEquals(IO_ERROR, AppResult.success(1).transform<Int, Int> { throw IOException() }.status)

        assertEquals(AppResult.Success(SUCCESS, 4), AppResult.success(2).flatTransform { AppResult.success(it * 2) })
        assertEquals(USER_ERROR, AppResult.success(2).flatTransform { AppResult.userError<Int>("bad") }.status)
        // A failure is returned as it is, and the lambda never runs.
        assertEquals(failure, failure.flatTransform<Int, Int> { error("not called") })
        // error() throws IllegalStateException, which maps to GENERAL_ERROR.
        assertEquals(GENERAL_ERROR, AppResult.success(1).flatTransform<Int, Int> { error("boom") }.status)
    }

    @Test
    fun flatCombineNeedsBothSuccessesAndReportsTheFirstFailure() = runBlocking<Unit> {
        val one: AppResult<Int> = AppResult.success(1)
        val first: AppResult<Int> = AppResult.notFound("first")
        val second: AppResult<Int> = AppResult.userError("second")

        assertEquals(AppResult.Success(SUCCESS, 3), (one to AppResult.success(2)).flatCombine { a, b -> AppResult.success(a + b) })
        // When both fail, the first failure wins; when only the second fails, that one is
        // returned.
        assertEquals(first, (first to second).flatCombine<Int, Int, Int> { _, _ -> error("not called") })
        assertEquals(second, (one to second).flatCombine<Int, Int, Int> { _, _ -> error("not called") })
        // A throw in the combiner is caught and mapped, here to IO_ERROR.
        assertEquals(IO_ERROR, (one to one).flatCombine<Int, Int, Int> { _, _ -> throw IOException() }.status)
        assertEquals(AppResult.Success(SUCCESS, 6),
            Triple(one, AppResult.success(2), AppResult.success(3)).flatCombine { a, b, c -> AppResult.success(a + b + c) })
    }

    @Test
    fun callbacksAndGetOrElseFollowTheBranch() {
        val seen = mutableListOf<String>()
        val success: AppResult<Int> = AppResult.success(7)
        val failure: AppResult<Int> = AppResult.notFound("missing")

        // Both callbacks return their receiver, so they can be chained; only the branch that
        // matches runs.
        assertSame(success, success.onSuccess { seen += "success $it" }.onFailure { _, _ -> seen += "not called" })
        // The status prints as its enum name, giving "NOT_FOUND missing".
        assertSame(failure, failure.onSuccess { seen += "not called" }.onFailure { s, e -> seen += "$s ${e.message}" })
        assertEquals(listOf("success 7", "NOT_FOUND missing"), seen)

        assertEquals(7, success.getOrElse { -1 })
        assertEquals(-1, failure.getOrElse { -1 })
        // A throwing fallback is asked once more, with the error of what it threw.
        val errors = mutableListOf<AppResultError>()
        // Worked case: the first call gets "missing" and throws IOException("again"); the second
        // call gets an error with the message "again" and returns 0.
        assertEquals(0, failure.getOrElse { errors += it; if (errors.size == 1) throw IOException("again") else 0 })
        assertEquals(listOf("missing", "again"), errors.map { it.message })
        assertTrue(errors[1].cause is IOException)
    }
}
