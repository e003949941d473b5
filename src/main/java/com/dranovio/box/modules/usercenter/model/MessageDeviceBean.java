/*
 * Wraps a single device binding in one field, and the binding records the device's id, name and
 * wipe status as plain values with getters and setters.
 */
package com.dranovio.box.modules.usercenter.model;

public class MessageDeviceBean {

    private DeviceBindingBean device_binding;

    public DeviceBindingBean getDevice_binding() {
        return device_binding;
    }

    public void setDevice_binding(DeviceBindingBean device_binding) {
        this.device_binding = device_binding;
    }

    public static class DeviceBindingBean {
        private long id;
        private String device_name;
        /**
         * Kept as a free-form String; this class does not check it against any set of values.
         */
        private String wipe_status;

        public long getId() {
            return id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getWipe_status() {
            return wipe_status;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setWipe_status(String wipe_status) {
            this.wipe_status = wipe_status;
        }
    }
}
