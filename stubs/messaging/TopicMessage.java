// Stand-in for the push messaging service's topic message: operation "S" subscribes to the topic.
package messaging;

public final class TopicMessage {
    public final String operation;
    public final String topic;

    public TopicMessage(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
