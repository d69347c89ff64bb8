/*
 * Unit tests of model behaviour: exact enum string matching, value-based equality and copying of
 * request objects, and the error type kept on exception copies.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ModelTest {
    @Test
    fun `language codes match exactly`() {
        assertSame(LanguageCode.JaJp, LanguageCode.fromValue("ja-JP"))
        // Case matters: the lowercase form is not matched and comes back as SdkUnknown, and so
        // does the empty string.
        assertEquals(LanguageCode.SdkUnknown("en-us"), LanguageCode.fromValue("en-us"))
        assertEquals(LanguageCode.SdkUnknown(""), LanguageCode.fromValue(""))
        // values() lists only the 13 named codes and never an SdkUnknown.
        assertEquals(13, LanguageCode.values().size)
        assertFalse(LanguageCode.values().any { it is LanguageCode.SdkUnknown })
    }

    @Test
    fun `ListAccountActivitiesRequest copies and compares by value`() {
        val request = ListAccountActivitiesRequest {
            filterActivityStatuses = listOf(ActivityStatus.Completed, ActivityStatus.Expiring)
            languageCode = LanguageCode.EnUs
            nextToken = "t"
        }
        val copy = request.copy { maxResults = 5 }
        assertEquals(5, copy.maxResults)
        // Setting maxResults back to null restores both equality and the hash code, so the unset
        // and null states cannot be told apart.
        assertEquals(request, copy.copy { maxResults = null })
        assertEquals(request.hashCode(), copy.copy { maxResults = null }.hashCode())
        // List order counts: the same two statuses in reverse order give an unequal request.
        assertNotEquals(request, request.copy { filterActivityStatuses = listOf(ActivityStatus.Expiring, ActivityStatus.Completed) })
    }

    @Test
    fun `InternalServerException is a server error, copies included`() {
        val error = InternalServerException { message = "boom" }
        val copy = error.copy()
        // The Server error type is kept on a copy, not only on the instance built directly.
        assertEquals(ServiceException.ErrorType.Server, copy.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        assertEquals(error, copy)
        assertEquals("other", error.copy { message = "other" }.message)
    }
}
