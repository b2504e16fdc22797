/*
 * Reads an S3Source from structured input by matching each incoming field against three
 * descriptors and storing each match in a builder. The builder is built once the struct has no
 * more fields. List elements and upload settings are decoded by the InputColumn and UploadSettings
 * document deserializers, which read from the same deserializer.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.InputColumn
import aws.sdk.kotlin.services.quicksight.model.S3Source
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3SourceDocument(deserializer: Deserializer): S3Source {
        val builder = S3Source.Builder()
        val DATASOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceArn"))
val INPUTCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InputColumns"))
val UPLOADSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UploadSettings"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DATASOURCEARN_DESCRIPTOR)
            field(INPUTCOLUMNS_DESCRIPTOR)
            field(UPLOADSETTINGS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // findNextFieldIndex returns the index of a matched descriptor, or null at the end
                // of the struct. Any other value is an unknown field, which is skipped so that
                // unexpected keys do not stop decoding.
                when(findNextFieldIndex()) {
                    DATASOURCEARN_DESCRIPTOR.index -> builder.dataSourceArn = deserializeString()
                    INPUTCOLUMNS_DESCRIPTOR.index -> builder.inputColumns = deserializer.deserializeList(INPUTCOLUMNS_DESCRIPTOR) {
                        val col0 = mutableListOf<InputColumn>()
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped, so a list such as [a,
                            // null, b] yields two columns.
                            if (nextHasValue()) {
                                val el0 = deserializeInputColumnDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                    UPLOADSETTINGS_DESCRIPTOR.index -> builder.uploadSettings = deserializeUploadSettingsDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Fields that were absent from the input stay unset on the builder.
        return builder.build()
    }
