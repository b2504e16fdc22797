/*
 * Drives the error branch of the QuickSight operation deserializers with failing HTTP responses
 * built by the shared deserialize helper, then checks the class and fields of the thrown
 * exception. The mapped table pairs each deserializer with one error code and the exact class that
 * code should produce. The first test sends that code in the X-Amzn-ErrorType header. The unmapped
 * and non-JSON tests reuse the same deserializers, with a code carried only in the body or with no
 * readable body at all. Every check expects deserialize to throw; a returned value fails the test.
 */
package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.services.quicksight.model.AccessDeniedException
import aws.sdk.kotlin.services.quicksight.model.ConflictException
import aws.sdk.kotlin.services.quicksight.model.ExceptionResourceType
import aws.sdk.kotlin.services.quicksight.model.InternalFailureException
import aws.sdk.kotlin.services.quicksight.model.InvalidNextTokenException
import aws.sdk.kotlin.services.quicksight.model.InvalidParameterValueException
import aws.sdk.kotlin.services.quicksight.model.LimitExceededException
import aws.sdk.kotlin.services.quicksight.model.PreconditionNotMetException
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.QuickSightUserNotFoundException
import aws.sdk.kotlin.services.quicksight.model.ResourceExistsException
import aws.sdk.kotlin.services.quicksight.model.ResourceNotFoundException
import aws.sdk.kotlin.services.quicksight.model.ResourceUnavailableException
import aws.sdk.kotlin.services.quicksight.model.SessionLifetimeInMinutesInvalidException
import aws.sdk.kotlin.services.quicksight.model.ThrottlingException
import aws.sdk.kotlin.services.quicksight.model.UnsupportedUserEditionException
import aws.sdk.kotlin.services.quicksight.transform.CreateDataSourceOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.CreateFolderOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DeleteDataSetOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DeleteDataSourceOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDashboardOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSetOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSourceOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSourcePermissionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeTemplateOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeTemplatePermissionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.GetSessionEmbedUrlOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.ListFoldersOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.ListThemeVersionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.ListUserGroupsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.SearchDashboardsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.SearchGroupsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateFolderOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateTemplateAliasOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateTemplatePermissionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateThemeAliasOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * The error path of every operation deserializer: a mapped code, an unmapped code and a body that
 * is not JSON.
 */
class ErrorsTest {
    // Each deserializer with one of the codes its error function maps, and the exception expected.
    private val mapped: List<Triple<HttpDeserialize<*>, String, Class<out QuickSightException>>> = listOf(
        Triple(DeleteDataSetOperationDeserializer(), "AccessDeniedException", AccessDeniedException::class.java),
        Triple(DescribeDataSetOperationDeserializer(), "ThrottlingException", ThrottlingException::class.java),
        Triple(CreateDataSourceOperationDeserializer(), "LimitExceededException", LimitExceededException::class.java),
        Triple(DeleteDataSourceOperationDeserializer(), "InternalFailureException", InternalFailureException::class.java),
        Triple(DescribeDataSourceOperationDeserializer(), "InvalidParameterValueException", InvalidParameterValueException::class.java),
        Triple(DescribeDataSourcePermissionsOperationDeserializer(), "ResourceNotFoundException", ResourceNotFoundException::class.java),
        Triple(DescribeDashboardOperationDeserializer(), "UnsupportedUserEditionException", UnsupportedUserEditionException::class.java),
        Triple(SearchDashboardsOperationDeserializer(), "PreconditionNotMetException", PreconditionNotMetException::class.java),
        Triple(DescribeTemplateOperationDeserializer(), "ResourceExistsException", ResourceExistsException::class.java),
        Triple(DescribeTemplatePermissionsOperationDeserializer(), "ConflictException", ConflictException::class.java),
        Triple(UpdateTemplateAliasOperationDeserializer(), "ConflictException", ConflictException::class.java),
        Triple(UpdateTemplatePermissionsOperationDeserializer(), "UnsupportedUserEditionException", UnsupportedUserEditionException::class.java),
        Triple(ListThemeVersionsOperationDeserializer(), "InvalidNextTokenException", InvalidNextTokenException::class.java),
        Triple(UpdateThemeAliasOperationDeserializer(), "ResourceNotFoundException", ResourceNotFoundException::class.java),
        Triple(CreateFolderOperationDeserializer(), "ResourceExistsException", ResourceExistsException::class.java),
        Triple(ListFoldersOperationDeserializer(), "AccessDeniedException", AccessDeniedException::class.java),
        Triple(UpdateFolderOperationDeserializer(), "ConflictException", ConflictException::class.java),
        Triple(GetSessionEmbedUrlOperationDeserializer(), "QuickSightUserNotFoundException", QuickSightUserNotFoundException::class.java),
        Triple(GetSessionEmbedUrlOperationDeserializer(), "SessionLifetimeInMinutesInvalidException", SessionLifetimeInMinutesInvalidException::class.java),
        Triple(ListUserGroupsOperationDeserializer(), "ResourceUnavailableException", ResourceUnavailableException::class.java),
        Triple(SearchGroupsOperationDeserializer(), "InvalidNextTokenException", InvalidNextTokenException::class.java),
    )

    /**
     * Runs every row of mapped with status 400. The loop stops at the first failing row, and the
     * assert messages name the deserializer and the code so that row can be found.
     */
    @Test
    fun mappedCodeGivesItsExceptionWithMessageAndRequestId() {
        for ((deserializer, code, expected) in mapped) {
            // Besides the message and request id, the body carries an extra nested member, Other,
            // that no exception declares. Each row therefore also checks that an unknown member in
            // an error body is passed over and does not break the read.
            val body = """{"Message":"failed: $code","RequestId":"rid-1","Other":{"x":[1]}}"""
            // The code is given only by the X-Amzn-ErrorType header, not by the body. assertThrows
            // takes the common base type so one loop can cover every row, and it fails if
            // deserialize returns instead of throwing.
            val ex = assertThrows<QuickSightException> { deserialize(deserializer, body, 400, "X-Amzn-ErrorType" to code) }
            // assertSame on the class demands the exact exception class, so a row fails if it gets
            // a subclass or the base QuickSightException for a mapped code.
            assertSame(expected, ex.javaClass, "$deserializer $code")
            // The message is read from the capitalized Message key. For example, code
            // ThrottlingException must yield the message "failed: ThrottlingException".
            assertEquals("failed: $code", ex.message)
            // ex is typed as QuickSightException, so the request id getter is looked up on the
            // runtime class by reflection. If a concrete class has no getRequestId, getMethod
            // throws NoSuchMethodException and the test fails.
            assertEquals("rid-1", ex.javaClass.getMethod("getRequestId").invoke(ex))
            // The code that chose the class must also be recorded in the error metadata under
            // ServiceErrorMetadata.ErrorCode.
            assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
    }

    /**
     * Covers the two resource errors whose bodies also carry ResourceType. Each goes through a
     * different deserializer and status (404 and 409), but both use the same body.
     */
    @Test
    fun resourceTypeIsReadForResourceErrors() {
        val body = """{"Message":"gone","RequestId":"rid-1","ResourceType":"DATA_SET"}"""
        val notFound = assertThrows<ResourceNotFoundException> { deserialize(DescribeDataSetOperationDeserializer(), body, 404, "X-Amzn-ErrorType" to "ResourceNotFoundException") }
        // The test expects the raw string DATA_SET back wrapped in
        // ExceptionResourceType.SdkUnknown. The same expectation is repeated for
        // ResourceExistsException below.
        assertEquals(ExceptionResourceType.SdkUnknown("DATA_SET"), notFound.resourceType)
        val exists = assertThrows<ResourceExistsException> { deserialize(CreateFolderOperationDeserializer(), body, 409, "X-Amzn-ErrorType" to "ResourceExistsException") }
        assertEquals(ExceptionResourceType.SdkUnknown("DATA_SET"), exists.resourceType)
    }

    /**
     * A code that no deserializer maps must still produce an exception: the base class, with the
     * body's message kept.
     */
    @Test
    fun unmappedCodeGivesQuickSightExceptionWithTheMessage() {
        // distinctBy on the class drops the second GetSessionEmbedUrl row, so the 21 rows of
        // mapped give 20 deserializers to try.
        for (deserializer in mapped.map { it.first }.distinctBy { it.javaClass }) {
            // No header is sent here, so the code can only come from the __type member of the
            // body. The message sits under a lowercase message key, unlike the Message key of the
            // mapped test, so both spellings are expected to be read.
            val ex = assertThrows<QuickSightException> { deserialize(deserializer, """{"__type":"NewKindOfException","message":"later"}""", 400) }
            // Exact class check: the fallback must be QuickSightException itself, not one of its
            // mapped subclasses.
            assertSame(QuickSightException::class.java, ex.javaClass, deserializer.toString())
            assertEquals("later", ex.message)
        }
    }

    /**
     * An HTML body with status 502 must not escape as a raw parse error; it must be wrapped in the
     * service's base exception.
     */
    @Test
    fun errorBodyThatIsNotJsonGivesQuickSightExceptionWithTheCause() {
        for (deserializer in mapped.map { it.first }.distinctBy { it.javaClass }) {
            val ex = assertThrows<QuickSightException> { deserialize(deserializer, "<html>Bad Gateway</html>", 502) }
            assertSame(QuickSightException::class.java, ex.javaClass, deserializer.toString())
            // The test expects this fixed message, which names the restJson1 protocol, from every
            // deserializer alike.
            assertEquals("Failed to parse response as 'restJson1' error", ex.message)
            // The underlying parse failure must be kept as the cause, so a caller can still see
            // why the body could not be read.
            assertNotNull(ex.cause)
        }
    }
}
