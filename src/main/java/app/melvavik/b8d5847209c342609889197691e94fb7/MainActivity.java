/*
 * Declares an activity that adds no code to Capacitor's BridgeActivity, so all its behavior is
 * inherited unchanged.
 */
package app.melvavik.b8d5847209c342609889197691e94fb7;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
