/*
 * Empty interface; OptionConfigTest hands an instance to CameraHelper.addCaptureCallback.
 */
package common;

public interface CaptureCallback {
}
