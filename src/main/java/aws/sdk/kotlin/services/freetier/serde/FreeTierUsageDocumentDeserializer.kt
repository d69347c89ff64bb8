/*
 * Reads one usage record from a JSON deserializer passed in by the caller. Field descriptors pair
 * each member with its JSON name and kind, and the object descriptor registers them. A loop then
 * assigns each field it finds into the builder until the object ends.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.FreeTierUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads exactly one object, starting from the deserializer's current position.
 */
internal fun deserializeFreeTierUsageDocument(deserializer: Deserializer): FreeTierUsage {
    val builder = FreeTierUsage.Builder()
    val ACTUALUSAGEAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("actualUsageAmount"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FORECASTEDUSAGEAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("forecastedUsageAmount"))
    val FREETIERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("freeTierType"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("limit"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val USAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usageType"))
    // findNextFieldIndex reports a field by the index its descriptor has in this object
    // descriptor, and the when branches below compare against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTUALUSAGEAMOUNT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FORECASTEDUSAGEAMOUNT_DESCRIPTOR)
        field(FREETIERTYPE_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(USAGETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the loop at the end of the object. A name with no descriptor goes
            // to skipValue, so extra members are ignored instead of failing. A member that appears
            // twice is assigned twice, and the later value wins.
            when (findNextFieldIndex()) {
                ACTUALUSAGEAMOUNT_DESCRIPTOR.index -> builder.actualUsageAmount = deserializeDouble()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FORECASTEDUSAGEAMOUNT_DESCRIPTOR.index -> builder.forecastedUsageAmount = deserializeDouble()
                FREETIERTYPE_DESCRIPTOR.index -> builder.freeTierType = deserializeString()
                LIMIT_DESCRIPTOR.index -> builder.limit = deserializeDouble()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                USAGETYPE_DESCRIPTOR.index -> builder.usageType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // No member is required, so build cannot fail here. An empty object {} yields a record with
    // every member null.
    return builder.build()
}
