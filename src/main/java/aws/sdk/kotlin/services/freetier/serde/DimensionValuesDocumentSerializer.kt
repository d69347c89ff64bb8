/*
 * Writes a DimensionValues as a structured object with "Key", "Values" and "MatchOptions" members,
 * using JSON member names. The field descriptors and the object descriptor are rebuilt on every
 * call and then passed to serializeStruct.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.DimensionValues
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeDimensionValuesDocument(input: DimensionValues) {
    // Key is declared as an enum, so it is written as the string from its value property, not as a
    // nested object.
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Key"))
    val MATCHOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchOptions"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(MATCHOPTIONS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    
    serializeStruct(OBJ_DESCRIPTOR) {
        // Key is read without a null check, so input must carry a key.
        field(KEY_DESCRIPTOR, input.key.value)
        // Values is written before MatchOptions; members are not emitted in descriptor order.
        listField(VALUES_DESCRIPTOR) {
            for(el in input.values) {
                serializeString(el)
            }
        }
        listField(MATCHOPTIONS_DESCRIPTOR) {
            for(el in input.matchOptions) {
                // Each match option enum is written as its string value.
                serializeString(el.value)
            }
        }
    }
}
