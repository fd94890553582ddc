/*
 * Maps short error strings to longer explanatory texts, covering authentication, request format,
 * accounts, lookups, permissions, and job and timer states. Each call builds and returns a new
 * HashMap, so a caller may change its copy without affecting others. Lookups match the key text
 * exactly, including case and punctuation, and a message with no entry returns null from get.
 */
package app.setup;

import java.util.HashMap;

public class ErrorMessages {

    public static HashMap<String, String> getErrorMessages() {
        HashMap<String, String> errorMessages = new HashMap<>();

        // Authentication errors; the explanations refer to the token header and the key parameter
        // a client gets from an earlier submit call.
        errorMessages.put("Access token missing", "You need to include the Acmeware-Token in header which you received from the original submit call");
        errorMessages.put("Access key missing", "You need to include a Acmeware-Ukey parameter which you received from the original submit call");
        errorMessages.put("Incorrect access key", "Acmeware-Ukey is incorrect");
        errorMessages.put("Auth failed", "Can not authentificate user, possible reasons: is Acmeware-Token is incorrect or expired");
        // Request-format errors about content type, HTTP method and missing body variables.
        errorMessages.put("Invalid content-type", "Valid 'Content-Type' headers are 'application/json' and 'application/x-www-form-urlencoded' with an optional 'UTF-8' charset");
        errorMessages.put("Invalid request method", "Some command accept only POST or GET methods, and reject wrong methods. Read manual about every command");
        errorMessages.put("Not enough variables", "Variables in POST body is not enough to handle request");
        // Account and credential errors raised at login, sign-up and contact lookup.
        errorMessages.put("Incorrect email or password", "Try correct email and password to login user");
        errorMessages.put("Account exists", "Account with given email already exist");
        errorMessages.put("Contact not exist", "Contact that you search by email doesn't exist in your contact list");
        errorMessages.put("Email exist", "Email already exist");
        errorMessages.put("Password not provided", "Password is not provided");
        // Parameter errors: missing values, wrong types, or IDs that match nothing.
        errorMessages.put("No required parameters provided", "Request can't be executed due the lack of required parameters");
        errorMessages.put("Incorrect type of parameter", "Type of at least one of provided parameters is incorrect");
        errorMessages.put("Item not found", "Item with provided ID not found");
        // Lookups of users, websockets, messenger groups and group membership that found nothing.
        errorMessages.put("User not exist", "Queried user is not exist in DB");
        errorMessages.put("Websocket not exist", "Queried websocket is not exist in DB");
        errorMessages.put("No active groups", "There is no any active messenger groups where requested user involved in");
        errorMessages.put("Group not exist", "Group not exist");
        errorMessages.put("Not group member", "User is not a member of given group ID");
        // Password, email and invoice checks; long keys such as the five-minute resend message
        // only match when copied character for character.
        errorMessages.put("Current password incorrect", "Current password provided by user is incorrect");
        errorMessages.put("User with provided email not found", "Current email provided by user is incorrect");
        errorMessages.put("Incorrect invoice id", "Provided invoice ID is incorrect");
        errorMessages.put("Email is not valid", "Provided EMail is not valid email address");
        errorMessages.put("Email already sent, wait 5 min to send again", "It looks like you've already sent this email. Please try send email again in 5 minutes");
        errorMessages.put("Contact with this user exist", "Contact with this user ID already exists in contact list");
        errorMessages.put("Current password is not safe", "The password must be at least 6-13 letters and numbers");
        errorMessages.put("This parameter is identical with old", "Please put another value of parameter, that will be different from the current one");
        errorMessages.put("The parameters are incorrect", "Please put correct value of parameter");
        // Access and account-state errors, ending with an expired trial.
        errorMessages.put("Permission denied", "You don't have enough rights to perform this operation");
        errorMessages.put("Account is disabled", "You don't have access to Acmeware");
        errorMessages.put("Account was activated", "Your email has been already confirmed");
        errorMessages.put("Activate your account", "You must activate your account");
        errorMessages.put("Please upgrade your account", "Your trial has been expired");
        errorMessages.put("Time tracker assigned to this user already started", "");
        errorMessages.put("This task already has been started by different person", "");
        // Job-state errors; each explanation names the action that fits the current state, for
        // example a paused job asks the user to continue.
        errorMessages.put("This job has been completed", "This job has been completed");
        errorMessages.put("Job in pause mode now", "Please continue current task");
        errorMessages.put("Job has not been started yet", "Please start current task");
        errorMessages.put("Job in process and active now", "Please pause current task");
        // A server failure points the user to support.
        errorMessages.put("Internal Server Error", "Please contact to support");
        errorMessages.put("This invoice was paid", "You can't pay this invoice, because it already paid");
        // Timer conflicts; the combined task-or-customer key is a separate entry, so a lookup for
        // it does not fall back to the two single ones.
        errorMessages.put("This timer already assigned to task", "Please restart this timer with this task");
        errorMessages.put("This timer already assigned to customer", "Please restart this timer with this customer");
        errorMessages.put("This timer already assigned to task or to customer", "Please restart this timer with this customer or this task");

        // HashMap keeps no insertion order, so iterating this map does not follow the order above.
        return errorMessages;
    }
}
