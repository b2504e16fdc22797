/*
 * Writes an S3Source as a structured object. The ARN is written directly, while the upload
 * settings and each input column go to their own document serializers. Fields are written in code
 * order (ARN, settings, columns), not in the order declared in the object descriptor.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.S3Source
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3SourceDocument(serializer: Serializer, input: S3Source) {
        val DATASOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceArn"))
val INPUTCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InputColumns"))
val UPLOADSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UploadSettings"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DATASOURCEARN_DESCRIPTOR)
field(INPUTCOLUMNS_DESCRIPTOR)
field(UPLOADSETTINGS_DESCRIPTOR)

        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Each null property is left out of the output instead of being written as null.
            input.dataSourceArn?.let { field(DATASOURCEARN_DESCRIPTOR, it) }
            input.uploadSettings?.let { field(UPLOADSETTINGS_DESCRIPTOR, it, ::serializeUploadSettingsDocument) }
            if (input.inputColumns != null) {
                listField(INPUTCOLUMNS_DESCRIPTOR) {
                    for (el0 in input.inputColumns) {
                        // Each column is wrapped as a serializable so the list writes it as a
                        // nested object through serializeInputColumnDocument.
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeInputColumnDocument))
                    }
                }
            }
        }
    }
