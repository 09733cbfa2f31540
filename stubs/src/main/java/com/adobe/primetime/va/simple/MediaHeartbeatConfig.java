// Stand-in for the Adobe media analytics heartbeat SDK's MediaHeartbeatConfig (not served).
package com.adobe.primetime.va.simple;

public class MediaHeartbeatConfig {
}
