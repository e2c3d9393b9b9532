/*
 * Empty common supertype for the response classes; it adds no fields or behaviour.
 */
package kd.bos.entity.ctbotp.apiresponse;

public class CtBotpApiRes {

}
