package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.IDao;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoId;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoPendientesProcesar;

import java.util.List;

/**
 * The Interface IEstadoAsientoDao.
 */
public interface IEstadoAsientoDao extends IDao<EstadoAsiento, EstadoAsientoId> {

	/**
	 * Gets the estados asiento.
	 * 
	 * @param cdAsiento
	 *            the cd asiento
	 * @param cdOficinaDestino
	 *            the cd oficina destino
	 * @return the estados asiento
	 */
	List<EstadoAsiento> getEstadosAsiento(final Long cdAsiento, final String cdOficinaDestino);

	/**
	 * Método que devuelve el EstadoAsiento para recepción con la oficina que se
	 * manda como parámetro y con it_procesado a 0
	 * 
	 * @param cdAsiento
	 *            Código del asiento
	 * @param cdOficinaDestino
	 *            Código de la oficina
	 * @return EstadoAsiento filtrado
	 */

	EstadoAsiento getEstadoPendienteProcesoPorOficina(final String cdAsiento, final String cdOficinaDestino);

	/**
	 * Gets the estados pendientes proceso por oficina.
	 * 
	 * @param idOf
	 *            Código de la oficina
	 * @param idAsiento
	 *            Código del asiento
	 * @return the estados pendientes proceso por oficina
	 */

	List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(final String idOf, final String idAsiento);

	/**
	 * Gets the estado asiento cd asiento peor pra e.
	 * 
	 * @param cdAsiento
	 *            the cd asiento
	 * @return the estado asiento cd asiento peor pra e
	 */
	EstadoAsiento getEstadoAsientoCdAsientoPEoPRAE(Long cdAsiento);

	/**
	 * Has estado asiento oficina.
	 * 
	 * @param cdOficinaDestino
	 *            the cd oficina destino
	 * @param cdIntercambio
	 *            the cd intercambio
	 * @return true, if successful
	 */
	boolean hasEstadoAsientoOficina(final String cdOficinaDestino, final String cdIntercambio);

	/**
	 * Método que devuelve el estado activo del asiento para recepción con la
	 * oficina que se manda como parámetro.
	 * 
	 * @param idoficina
	 *            the idoficina
	 * @param idIntercambio
	 *            the id intercambio
	 * @return estadoAsiento estado activo del asiento
	 */
	EstadoAsiento getLastEstadoRecepcionAsiento(final String idoficina, final String idIntercambio);

	/**
	 * Método que devuelve la oficina pendiente de procesar que no se encuentran
	 * en estado error 1 y que son menores a un día.
	 * 
	 * @param listErrorTecnico
	 *            list with error tecnico
	 * @param listNoProcesar
	 *            list with no procesar oficina
	 * @param diaActual
	 *            dia actual
	 * 
	 * @return pendientes procesar
	 */

	List<EstadoAsientoPendientesProcesar> getPendientesProcesar(List<String> listErrorTecnico,
			List<String> listNoProcesar, int diaActual);
}
