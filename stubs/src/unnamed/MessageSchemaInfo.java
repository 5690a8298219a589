// Stands in for protobuf-lite's MessageInfo: the schema of a message type.
package unnamed;

public interface MessageSchemaInfo {
}
