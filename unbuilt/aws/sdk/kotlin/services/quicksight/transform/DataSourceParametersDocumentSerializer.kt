/*
 * Writes a DataSourceParameters value as a JSON object with one member, keyed by the name of the
 * variant the input matches. Per-variant field descriptors are built first and gathered into one
 * object descriptor, which is handed to the serializer's struct writer. Inside that struct, a type
 * check on the input picks the descriptor and the nested serializer function for that variant. The
 * variant's payload is written by those nested functions, so this code only chooses the key and
 * delegates the value.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DataSourceParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes into serializer and returns nothing. The input's runtime type chooses the key, and its
 * value property supplies what goes under that key. The descriptors below are local, so they are
 * built again on each call.
 */
internal fun serializeDataSourceParametersDocument(
    serializer: Serializer,
    input: DataSourceParameters
) {
    // Each descriptor pairs a JSON key with SerialKind.Struct, which marks the value under that
    // key as a nested object rather than a scalar or list. The string in JsonSerialName is the
    // exact key written, so changing it changes the output; an AthenaParameters input, for
    // example, is written under the key "AthenaParameters".
    val AMAZONELASTICSEARCHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmazonElasticsearchParameters"))
    val AMAZONOPENSEARCHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AmazonOpenSearchParameters"))
    val ATHENAPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AthenaParameters"))
    val AURORAPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuroraParameters"))
    val AURORAPOSTGRESQLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuroraPostgreSqlParameters"))
    val AWSIOTANALYTICSPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AwsIotAnalyticsParameters"))
    val EXASOLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExasolParameters"))
    val JIRAPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JiraParameters"))
    val MARIADBPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MariaDbParameters"))
    val MYSQLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MySqlParameters"))
    val ORACLEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OracleParameters"))
    val POSTGRESQLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PostgreSqlParameters"))
    val PRESTOPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrestoParameters"))
    val RDSPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RdsParameters"))
    val REDSHIFTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftParameters"))
    val S3PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Parameters"))
    val SERVICENOWPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceNowParameters"))
    val SNOWFLAKEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnowflakeParameters"))
    val SPARKPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SparkParameters"))
    val SQLSERVERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SqlServerParameters"))
    val TERADATAPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TeradataParameters"))
    val TWITTERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TwitterParameters"))
    // Lists every field the struct may contain. Each descriptor passed to field in a branch below
    // also appears in this list, twenty-two in all.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Registration here follows alphabetical key order, while the branches below use a
        // different order. Since at most one branch runs, the branch order cannot change which key
        // is written.
        field(AMAZONELASTICSEARCHPARAMETERS_DESCRIPTOR)
        field(AMAZONOPENSEARCHPARAMETERS_DESCRIPTOR)
        field(ATHENAPARAMETERS_DESCRIPTOR)
        field(AURORAPARAMETERS_DESCRIPTOR)
        field(AURORAPOSTGRESQLPARAMETERS_DESCRIPTOR)
        field(AWSIOTANALYTICSPARAMETERS_DESCRIPTOR)
        field(EXASOLPARAMETERS_DESCRIPTOR)
        field(JIRAPARAMETERS_DESCRIPTOR)
        field(MARIADBPARAMETERS_DESCRIPTOR)
        field(MYSQLPARAMETERS_DESCRIPTOR)
        field(ORACLEPARAMETERS_DESCRIPTOR)
        field(POSTGRESQLPARAMETERS_DESCRIPTOR)
        field(PRESTOPARAMETERS_DESCRIPTOR)
        field(RDSPARAMETERS_DESCRIPTOR)
        field(REDSHIFTPARAMETERS_DESCRIPTOR)
        field(S3PARAMETERS_DESCRIPTOR)
        field(SERVICENOWPARAMETERS_DESCRIPTOR)
        field(SNOWFLAKEPARAMETERS_DESCRIPTOR)
        field(SPARKPARAMETERS_DESCRIPTOR)
        field(SQLSERVERPARAMETERS_DESCRIPTOR)
        field(TERADATAPARAMETERS_DESCRIPTOR)
        field(TWITTERPARAMETERS_DESCRIPTOR)
    }
    // Opens the JSON object, runs the block to write its members, and closes the object when the
    // block ends. With an S3Parameters input, the output is {"S3Parameters": ...}, where the inner
    // object comes from serializeS3ParametersDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each is-check matches one variant type, so for a matching input exactly one field call
        // runs and the object gets a single key. The field overload that takes a function
        // reference passes input.value to that nested serializer. If input matched none of these
        // types, no field would be written and the object would close empty. Adding a variant
        // takes a new descriptor, a field entry in OBJ_DESCRIPTOR and a branch here, all three
        // using the same descriptor.
        when (input) {
            is DataSourceParameters.AmazonElasticsearchParameters -> field(AMAZONELASTICSEARCHPARAMETERS_DESCRIPTOR, input.value, ::serializeAmazonElasticsearchParametersDocument)
            is DataSourceParameters.AthenaParameters -> field(ATHENAPARAMETERS_DESCRIPTOR, input.value, ::serializeAthenaParametersDocument)
            is DataSourceParameters.AuroraParameters -> field(AURORAPARAMETERS_DESCRIPTOR, input.value, ::serializeAuroraParametersDocument)
            is DataSourceParameters.AuroraPostgreSqlParameters -> field(AURORAPOSTGRESQLPARAMETERS_DESCRIPTOR, input.value, ::serializeAuroraPostgreSqlParametersDocument)
            is DataSourceParameters.AwsIotAnalyticsParameters -> field(AWSIOTANALYTICSPARAMETERS_DESCRIPTOR, input.value, ::serializeAwsIotAnalyticsParametersDocument)
            is DataSourceParameters.JiraParameters -> field(JIRAPARAMETERS_DESCRIPTOR, input.value, ::serializeJiraParametersDocument)
            is DataSourceParameters.MariaDbParameters -> field(MARIADBPARAMETERS_DESCRIPTOR, input.value, ::serializeMariaDbParametersDocument)
            is DataSourceParameters.MySqlParameters -> field(MYSQLPARAMETERS_DESCRIPTOR, input.value, ::serializeMySqlParametersDocument)
            is DataSourceParameters.OracleParameters -> field(ORACLEPARAMETERS_DESCRIPTOR, input.value, ::serializeOracleParametersDocument)
            is DataSourceParameters.PostgreSqlParameters -> field(POSTGRESQLPARAMETERS_DESCRIPTOR, input.value, ::serializePostgreSqlParametersDocument)
            is DataSourceParameters.PrestoParameters -> field(PRESTOPARAMETERS_DESCRIPTOR, input.value, ::serializePrestoParametersDocument)
            is DataSourceParameters.RdsParameters -> field(RDSPARAMETERS_DESCRIPTOR, input.value, ::serializeRdsParametersDocument)
            is DataSourceParameters.RedshiftParameters -> field(REDSHIFTPARAMETERS_DESCRIPTOR, input.value, ::serializeRedshiftParametersDocument)
            is DataSourceParameters.S3Parameters -> field(S3PARAMETERS_DESCRIPTOR, input.value, ::serializeS3ParametersDocument)
            is DataSourceParameters.ServiceNowParameters -> field(SERVICENOWPARAMETERS_DESCRIPTOR, input.value, ::serializeServiceNowParametersDocument)
            is DataSourceParameters.SnowflakeParameters -> field(SNOWFLAKEPARAMETERS_DESCRIPTOR, input.value, ::serializeSnowflakeParametersDocument)
            is DataSourceParameters.SparkParameters -> field(SPARKPARAMETERS_DESCRIPTOR, input.value, ::serializeSparkParametersDocument)
            is DataSourceParameters.SqlServerParameters -> field(SQLSERVERPARAMETERS_DESCRIPTOR, input.value, ::serializeSqlServerParametersDocument)
            is DataSourceParameters.TeradataParameters -> field(TERADATAPARAMETERS_DESCRIPTOR, input.value, ::serializeTeradataParametersDocument)
            is DataSourceParameters.TwitterParameters -> field(TWITTERPARAMETERS_DESCRIPTOR, input.value, ::serializeTwitterParametersDocument)
            is DataSourceParameters.AmazonOpenSearchParameters -> field(AMAZONOPENSEARCHPARAMETERS_DESCRIPTOR, input.value, ::serializeAmazonOpenSearchParametersDocument)
            is DataSourceParameters.ExasolParameters -> field(EXASOLPARAMETERS_DESCRIPTOR, input.value, ::serializeExasolParametersDocument)
        }
    }
}
