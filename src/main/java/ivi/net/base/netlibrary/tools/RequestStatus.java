/*
 * Holds one mutable status, null until first set; it is volatile, so a status written by the
 * callback's thread is seen by readers on other threads.
 */
package ivi.net.base.netlibrary.tools;

/**
 * State of one asynchronous request, handed back by Request.postAsync and moved on by its callback.
 */
public class RequestStatus {

    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    private volatile Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
