// Stand-in for Minecraft's RavagerEntityRenderState (class_10060).
package net.minecraft;

public class class_10060 extends class_10042 {
}
