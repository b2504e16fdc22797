/*
 * Writes a TemplateSourceEntity as a JSON object whose SourceAnalysis and SourceTemplate members
 * are nested objects, each handed to its own serializer function, which writes that member's
 * fields inside this struct.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.TemplateSourceEntity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTemplateSourceEntityDocument(serializer: Serializer, input: TemplateSourceEntity) {
    val SOURCEANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceAnalysis"))
    val SOURCETEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEANALYSIS_DESCRIPTOR)
        field(SOURCETEMPLATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null; with both null the result is an
        // empty object, and if both are set both are written.
        input.sourceAnalysis?.let { field(SOURCEANALYSIS_DESCRIPTOR, it, ::serializeTemplateSourceAnalysisDocument) }
        input.sourceTemplate?.let { field(SOURCETEMPLATE_DESCRIPTOR, it, ::serializeTemplateSourceTemplateDocument) }
    }
}
