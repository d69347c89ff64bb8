/*
 * Writes an Expression as a structured object with JSON member names, recursing into itself for
 * the nested "Or", "And" and "Not" expressions. "Dimensions" is handed to
 * serializeDimensionValuesDocument. Only members that are non-null on input are written. The
 * recursion ends at expressions whose Or, And and Not are all null.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.Expression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeExpressionDocument(input: Expression) {
    val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("And"))
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val NOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Not"))
    val OR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Or"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AND_DESCRIPTOR)
        field(DIMENSIONS_DESCRIPTOR)
        field(NOT_DESCRIPTOR)
        field(OR_DESCRIPTOR)
    }
    
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped entirely, while a non-null empty list still opens an "Or" list
        // field.
        if (input.or != null) {
            listField(OR_DESCRIPTOR) {
                for(el in input.or) {
                    // Each element is wrapped so that it is written by this same function, which
                    // makes Or a list of full nested expression objects.
                    serializeSdkSerializable(asSdkSerializable(el, Serializer::serializeExpressionDocument))
                }
            }
        }
        if (input.and != null) {
            listField(AND_DESCRIPTOR) {
                for(el in input.and) {
                    serializeSdkSerializable(asSdkSerializable(el, Serializer::serializeExpressionDocument))
                }
            }
        }
        // Not holds a single nested expression, written through the same recursive function; a
        // null Not is omitted.
        input.not?.let { field(NOT_DESCRIPTOR, it, Serializer::serializeExpressionDocument) }
        // Dimensions uses the DimensionValues serializer, whose Key, Values and MatchOptions must
        // then be present.
        input.dimensions?.let { field(DIMENSIONS_DESCRIPTOR, it, Serializer::serializeDimensionValuesDocument) }
    }
}
