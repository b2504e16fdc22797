/*
 * Builds the JSON request body for a SearchAnalyses call from a SearchAnalysesRequest. Three
 * descriptors name the JSON keys, serializeStruct writes only the fields that are set, and the
 * serializer's buffered bytes are returned.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.SearchAnalysesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchAnalysesOperationBody(context: ExecutionContext, input: SearchAnalysesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filter list leaves out the Filters key, while an empty list still writes the list
        // field with no elements.
        input.filters?.let {
            listField(FILTERS_DESCRIPTOR) {
                for (filter in it) {
                    // Each filter is written as a nested object by
                    // serializeAnalysisSearchFilterDocument.
                    serializeSdkSerializable(asSdkSerializable(filter, ::serializeAnalysisSearchFilterDocument))
                }
            }
        }

        // A zero page size is treated as unset and left out of the body
        if (input.maxResults != 0) {
            // For example, a maxResults of 25 writes "MaxResults": 25.
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }

        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
    }

    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
