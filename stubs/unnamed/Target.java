// Stand-in for the target a StateMachine resumes with.
package unnamed;

public class Target {
}
