/*
 * Declares the repository type for the problems screen; it has no operations.
 */
package app.requirement.problems

interface ProblemsRepository {

}
