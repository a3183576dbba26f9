// Stand-in for Fabric API's AttachmentTarget, which Fabric API adds to Entity.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentTarget {
	<A> A getAttached(AttachmentType<A> type);

	<A> A setAttached(AttachmentType<A> type, A value);

	default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
		A value = getAttached(type);
		return value == null ? defaultValue : value;
	}
}
