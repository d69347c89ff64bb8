/*
 * Drives the FreeTier operation serializers and deserializers directly, with no client or network
 * in between. The call helper wraps a status and headers in an HttpCall whose body is empty,
 * because the deserializers take the JSON payload as a separate byte array. The usage and plan
 * helpers pair that call with the matching operation deserializer and one shared ExecutionContext.
 * Success cases check the JSON written and the members read back; error cases check which
 * exception a status and error code produce.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.time.Instant

private val context = ExecutionContext()

/**
 * setMissing keeps the first value given for a name, and names match in any case.
 */
private fun call(status: Int, vararg headers: Pair<String, String>) =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { setMissing(it.first, it.second) } }, HttpBody.Empty))

private fun usage(status: Int, body: String?, vararg headers: Pair<String, String>) =
    GetFreeTierUsageOperationDeserializer().deserialize(context, call(status, *headers), body?.toByteArray())

private fun plan(status: Int, body: String) =
    GetAccountPlanStateOperationDeserializer().deserialize(context, call(status), body.toByteArray())

class GetFreeTierUsageTest {
    @Test
    fun `serializes a filtered request and reads the usages back`() {
        val request = GetFreeTierUsageRequest {
            filter = Expression {
                and = listOf(
                    Expression { dimensions = DimensionValues { key = Dimension.Service; values = listOf("EC2"); matchOptions = listOf(MatchOption.Equals) } },
                    Expression { not = Expression { dimensions = DimensionValues { key = Dimension.Region; values = listOf("a", "b"); matchOptions = emptyList() } } },
                )
            }
            maxResults = 10
        }
        val http = GetFreeTierUsageOperationSerializer().serialize(context, request)
        // Members appear in the order set, enums go out as wire strings such as SERVICE and
        // EQUALS, and an empty matchOptions list is still written as [].
        assertEquals(
            """{"filter":{"And":[{"Dimensions":{"Key":"SERVICE","Values":["EC2"],"MatchOptions":["EQUALS"]}},""" +
                """{"Not":{"Dimensions":{"Key":"REGION","Values":["a","b"],"MatchOptions":[]}}}]},"maxResults":10}""",
            String((http.body as HttpBody.Bytes).bytes),
        )
        assertEquals("application/x-amz-json-1.0", http.headers["content-type"])

        // The unknown "other" member is skipped along with its nested content, the integer 750
        // reads back as 750.0, and the second usage, which lacks service, gives null.
        val reply = usage(200, """{"freeTierUsages":[{"service":"EC2","limit":750,"other":{"x":[1]},"actualUsageAmount":12.5},{"region":"global"}],"nextToken":"n2"}""")
        assertEquals("n2", reply.nextToken)
        assertEquals(listOf("EC2", null), reply.freeTierUsages.map { it.service })
        assertEquals(750.0, reply.freeTierUsages[0].limit)
        assertEquals(12.5, reply.freeTierUsages[0].actualUsageAmount)
        assertEquals("global", reply.freeTierUsages[1].region)
    }

    @Test
    fun `throws the error that the reply names`() {
        val byHeader = assertThrows(ValidationException::class.java) { usage(400, """{"message":"bad"}""", "X-Amzn-Errortype" to "ValidationException") }
        assertEquals("bad", byHeader.message)
        assertEquals(ServiceException.ErrorType.Client, byHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        val byType = assertThrows(ValidationException::class.java) { usage(400, """{"__type":"a.b#ValidationException:http://c/","message":"m"}""") }
        assertEquals("ValidationException", byType.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // An unmodeled code falls back to the base FreeTierException, and the next line checks the
        // class exactly, not a subclass.
        val unmodeled = assertThrows(FreeTierException::class.java) { usage(500, """{"code":"Teapot","message":"short"}""") }
        assertEquals(FreeTierException::class, unmodeled::class)
        assertEquals("short", unmodeled.message)
        // A body that is not JSON makes error parsing fail, and that failure is expected as the
        // cause of a FreeTierException.
        val unparsed = assertThrows(FreeTierException::class.java) { usage(502, "<html>") }
        assertTrue(unparsed.message!!.startsWith("Failed to parse"))
        assertNotNull(unparsed.cause)
    }

    @Test
    fun `rejects a null usage and takes a reply with no body`() {
        // A null list element must raise DeserializationException rather than be stored.
        assertThrows(DeserializationException::class.java) { usage(200, """{"freeTierUsages":[null]}""") }
        // No payload still yields an empty usage list rather than null.
        assertEquals(emptyList<FreeTierUsage>(), usage(200, null).freeTierUsages)
    }
}

class GetAccountPlanStateTest {
    @Test
    fun `sends a bare post and reads the plan state`() {
        // An empty request is expected to go out as a bare POST to / with no body and so no
        // Content-Type.
        val http = GetAccountPlanStateOperationSerializer().serialize(context, GetAccountPlanStateRequest {})
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/", http.url.path.encoded)
        assertSame(HttpBody.Empty, http.body)
        assertNull(http.headers["Content-Type"])

        val state = plan(200, """{"accountId":"1","accountPlanExpirationDate":"2027-03-01T00:00:00Z",""" +
            """"accountPlanRemainingCredits":{"amount":87.5,"unit":"USD"},"accountPlanStatus":"ACTIVE","accountPlanType":"FREE"}""")
        assertEquals("1", state.accountId)
        assertEquals(Instant.parse("2027-03-01T00:00:00Z"), state.accountPlanExpirationDate)
        assertEquals(87.5, state.accountPlanRemainingCredits?.amount)
        assertSame(CurrencyCode.Usd, state.accountPlanRemainingCredits?.unit)
        assertSame(AccountPlanStatus.Active, state.accountPlanStatus)
        assertSame(AccountPlanType.Free, state.accountPlanType)
        // An unknown status string is kept as SdkUnknown with its raw text, not rejected.
        assertEquals(AccountPlanStatus.SdkUnknown("PAUSED"), plan(200, """{"accountPlanStatus":"PAUSED"}""").accountPlanStatus)
    }

    @Test
    fun `throws ResourceNotFoundException for a missing plan`() {
        val error = assertThrows(ResourceNotFoundException::class.java) { plan(404, """{"__type":"ResourceNotFoundException","message":"none"}""") }
        assertEquals("none", error.message)
    }
}
