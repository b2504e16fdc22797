/*
 * Writes a ResourcePermission into the given serializer, Actions before Principal, following the
 * order of the calls below. The descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ResourcePermission
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ResourcePermission as one JSON object; a null member is left out.
 */
internal fun serializeResourcePermissionDocument(serializer: Serializer, input: ResourcePermission) {
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Actions"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Principal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the key, but an empty list is still written, as "Actions":[].
        // Each element goes out as a string, in list order.
        input.actions?.let { list ->
            listField(ACTIONS_DESCRIPTOR) {
                for (el0 in list) serializeString(el0)
            }
        }
        input.principal?.let { field(PRINCIPAL_DESCRIPTOR, it) }
    }
}
